/*
 * Holds one repeating entry as a mutable record of strings, integers and flags, including ten
 * spare integers and ten spare strings, each defaulted so it can be built with no arguments.
 */
package peltevex.weekplan

/**
 * As a data class, its generated equals, hashCode and copy compare and duplicate all these
 * properties, spare ones included.
 */
data class Repeat(
    var repeatId: String = "",
    var repeatContent: String = "",
    var repeatDate: String = "",
    var repeatTime: String = "",
    var repeatType: Int = 0,
    var allDay: Boolean = false,
    var repeatWeek: Int = 0,
    var repeatDay: Int = 0,
    var repeatMonth: Int = 0,
    var song: String = "",
    var isEnd: Boolean = false,
    var isMonthEnd: Boolean = false,
    var isImportant: Boolean = false,
    var createTime: String = "",
    var updateTime: String = "",
    var completeTime: String = "",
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
