/*
 * Mutable holder for one planned item's identity, type, all-day flag, time, date, repeat,
 * ordering, display date parts, content, colour and related ids, defaulting to empty strings,
 * zero, -1 for suborder and white.
 */
package peltevex.weekplan

/**
 * 事情的JavaBean
 */
class ItemBean {
    var tid: String = ""
        //唯一标识

    //计划数据时间-----------------------------------------------
    var type = 0
        // 事情类型
    var allday = 0 //全天1  非全天0
    var time: String = ""
    var date: String = ""
    var repeat = 0

    //属性内容-----------------------------------------------
    var cIsEnd: Int = 0
    var order: Int = 0 //排序
    var suborder: Int = -1 //每日排序

    //属性内容-----------------------------------------------
    var createtime: String = ""
    var day: String = "" //显示事情的日期
    var month: String = ""
    var year: String = ""

    var content: String = ""
    var color = "#FFFFFF"
    var week: String = "" // 显示的星期

    var titleid: String = ""
    var childid: String = ""
}
