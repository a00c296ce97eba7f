/*
 * A Room database with Schedule and Repeat tables that hands out both DAOs from one lazily built,
 * process-wide instance.
 */
package peltevex.weekplan

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [Schedule::class,Repeat::class], version = 1)
abstract class AppDatabase : RoomDatabase() {

    abstract fun scheduleDao(): ScheduleDao

    abstract fun repeatDao(): RepeatDao

    companion object {
        private var instance: AppDatabase? = null

        /**
         * Synchronized, so concurrent first calls build only one instance; the application context
         * keeps any activity from being retained, and main-thread queries are allowed.
         */
        @Synchronized
        operator fun get(context: Context): AppDatabase {
            if (instance == null)
                instance = Room.databaseBuilder<AppDatabase>(
                    context.applicationContext,
                    AppDatabase::class.java, "AppDatabases")
                    .allowMainThreadQueries()
                    .build()
            return instance!!
        }
    }
}
