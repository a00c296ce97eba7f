/*
 * Mutable holiday record holding numeric id and type plus string fields that default to empty.
 */
package peltevex.weekplan

class HolidayBean {
    var id = 0
    var type = 0
    var date: String = ""   //date
    var lunar: String = ""       //lunar
    var hugh: String = ""
    var createtime:String = ""
}
