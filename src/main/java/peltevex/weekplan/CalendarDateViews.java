package peltevex.weekplan;

/**
 * Only named as the argument of CalendarTopViewChangeListener.onLayoutChange(CalendarDateViews).
 */
public class CalendarDateViews {
}
