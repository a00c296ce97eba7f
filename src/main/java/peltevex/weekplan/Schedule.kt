/*
 * Holds one schedule entry as a flat, mutable record of text, flag and integer fields, plus ten
 * spare ints and ten spare strings; dates and times are kept as plain strings, and nothing is
 * parsed or checked here.
 */
package peltevex.weekplan

/**
 * Every property has a default, so Schedule() builds an empty entry, and only scheduleWeek starts
 * at -1 rather than 0. As a data class with var properties, equals, hashCode and copy cover every
 * field, so changing an entry held in a HashSet or used as a map key breaks lookups.
 */
data class Schedule(
    var scheduleId: String = "",
    var scheduleContent: String = "",
    var scheduleDate: String = "",
    var scheduleTime: String = "",
    var scheduleType: Int = 0,
    var allDay: Boolean = false,
    var scheduleWeek: Int = -1,
    var scheduleDay: Int = 0,
    var scheduleMonth: Int = 0,
    var scheduleYear: Int = 0,
    var song: String = "",
    var isEnd: Boolean = false,
    var isMonthEnd: Boolean = false,
    var isImportant: Boolean = false,
    var createTime: String = "",
    var updateTime: String = "",
    var completeTime: String = "",
    var repeatId: String = "",
    var sort: Int = 0,
    var spare1: Int = 0,
    var spare2: Int = 0,
    var spare3: Int = 0,
    var spare4: Int = 0,
    var spare5: Int = 0,
    var spare6: Int = 0,
    var spare7: Int = 0,
    var spare8: Int = 0,
    var spare9: Int = 0,
    var spare10: Int = 0,
    var spareString1: String = "",
    var spareString2: String = "",
    var spareString3: String = "",
    var spareString4: String = "",
    var spareString5: String = "",
    var spareString6: String = "",
    var spareString7: String = "",
    var spareString8: String = "",
    var spareString9: String = "",
    var spareString10: String = ""
)
