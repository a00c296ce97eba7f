/*
 * Sets the JVM class name for this file's private LiveData extension, which takes a Context and an
 * Observer.
 */
@file:JvmName("ExpiredDialogKt")

package peltevex.weekplan

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

private fun <T> LiveData<T>.observe(context: Context, observer: Observer<T>) {

}
