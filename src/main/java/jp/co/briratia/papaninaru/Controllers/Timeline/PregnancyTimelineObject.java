/*
 * Holds the values of a timeline row as plain fields, each with a getter and a setter; nothing is
 * computed or checked. Eight numbered slots run in parallel, so weekN, dayN, weekTitleN and
 * weekTitleBoldN for the same N describe one week of the row. Fields that a row does not set keep
 * their defaults.
 */
package jp.co.briratia.papaninaru.Controllers.Timeline;

import jp.co.briratia.papaninaru.Enum.PregnancyTimelineViewType;

/**
 * One row of the pregnancy timeline: a period header, a month (four weeks, eight texts), or the last
 * row (weeks 36 to 43). nowWeek is the current week when it is one of the row's weeks, else 0.
 */
public class PregnancyTimelineObject {
    /**
     * Null until setType is called; nothing here ties the filled fields to the type chosen.
     */
    private PregnancyTimelineViewType type;
    private String period;
    /**
     * Kept separately from period, and neither is derived from the other. A value of 0 means no
     * resource has been set, since Android never assigns 0 as a resource id.
     */
    private int periodResourceId;
    private int month;
    /**
     * Independent of month in the same way, and 0 until set.
     */
    private int monthResourceId;
    /**
     * An unset week reads 0, the same value nowWeek holds when the current week is outside the
     * row. A reader comparing weekN with nowWeek therefore sees a match on an empty slot: a
     * four-week row with week5 unset and nowWeek 0 gives week5 == nowWeek.
     */
    private int week1;
    private int week2;
    private int week3;
    private int week4;
    private int week5;
    private int week6;
    private int week7;
    private int week8;
    /**
     * Day texts start as null, unlike the week titles, so a reader must allow for null here.
     */
    private String day1;
    private String day2;
    private String day3;
    private String day4;
    private String day5;
    private String day6;
    private String day7;
    private String day8;
    /**
     * Week titles start as "" so an unset title can be shown without a null check; all bold flags
     * start false.
     */
    private String weekTitle1 = "";
    private String weekTitle2 = "";
    private String weekTitle3 = "";
    private String weekTitle4 = "";
    private String weekTitle5 = "";
    private String weekTitle6 = "";
    private String weekTitle7 = "";
    private String weekTitle8 = "";
    private boolean weekTitleBold1;
    private boolean weekTitleBold2;
    private boolean weekTitleBold3;
    private boolean weekTitleBold4;
    private boolean weekTitleBold5;
    private boolean weekTitleBold6;
    private boolean weekTitleBold7;
    private boolean weekTitleBold8;
    /**
     * Nothing here keeps it equal to one of week1 to week8 or to 0, because the setter stores any
     * int.
     */
    private int nowWeek;

    public PregnancyTimelineViewType getType() {
        return type;
    }

    /**
     * Accepts null, which puts the row back in its initial state of having no type.
     */
    public void setType(PregnancyTimelineViewType type) {
        this.type = type;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public int getPeriodResourceId() {
        return periodResourceId;
    }

    public void setPeriodResourceId(int periodResourceId) {
        this.periodResourceId = periodResourceId;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getMonthResourceId() {
        return monthResourceId;
    }

    public void setMonthResourceId(int monthResourceId) {
        this.monthResourceId = monthResourceId;
    }

    public int getWeek1() {
        return week1;
    }

    /**
     * Each setter touches only its own slot; setting week1 does not shift or clear the other
     * slots.
     */
    public void setWeek1(int week1) {
        this.week1 = week1;
    }

    public int getWeek2() {
        return week2;
    }

    public void setWeek2(int week2) {
        this.week2 = week2;
    }

    public int getWeek3() {
        return week3;
    }

    public void setWeek3(int week3) {
        this.week3 = week3;
    }

    public int getWeek4() {
        return week4;
    }

    public void setWeek4(int week4) {
        this.week4 = week4;
    }

    public int getWeek5() {
        return week5;
    }

    public void setWeek5(int week5) {
        this.week5 = week5;
    }

    public int getWeek6() {
        return week6;
    }

    public void setWeek6(int week6) {
        this.week6 = week6;
    }

    public int getWeek7() {
        return week7;
    }

    public void setWeek7(int week7) {
        this.week7 = week7;
    }

    public int getWeek8() {
        return week8;
    }

    public void setWeek8(int week8) {
        this.week8 = week8;
    }

    public String getDay1() {
        return day1;
    }

    /**
     * A null argument is stored as given.
     */
    public void setDay1(String day1) {
        this.day1 = day1;
    }

    public String getDay2() {
        return day2;
    }

    public void setDay2(String day2) {
        this.day2 = day2;
    }

    public String getDay3() {
        return day3;
    }

    public void setDay3(String day3) {
        this.day3 = day3;
    }

    public String getDay4() {
        return day4;
    }

    public void setDay4(String day4) {
        this.day4 = day4;
    }

    public String getDay5() {
        return day5;
    }

    public void setDay5(String day5) {
        this.day5 = day5;
    }

    public String getDay6() {
        return day6;
    }

    public void setDay6(String day6) {
        this.day6 = day6;
    }

    public String getDay7() {
        return day7;
    }

    public void setDay7(String day7) {
        this.day7 = day7;
    }

    public String getDay8() {
        return day8;
    }

    public void setDay8(String day8) {
        this.day8 = day8;
    }

    public String getWeekTitle1() {
        return weekTitle1;
    }

    /**
     * Passing null replaces the "" default with null, which a reader relying on that default would
     * not expect.
     */
    public void setWeekTitle1(String weekTitle1) {
        this.weekTitle1 = weekTitle1;
    }

    public String getWeekTitle2() {
        return weekTitle2;
    }

    public void setWeekTitle2(String weekTitle2) {
        this.weekTitle2 = weekTitle2;
    }

    public String getWeekTitle3() {
        return weekTitle3;
    }

    public void setWeekTitle3(String weekTitle3) {
        this.weekTitle3 = weekTitle3;
    }

    public String getWeekTitle4() {
        return weekTitle4;
    }

    public void setWeekTitle4(String weekTitle4) {
        this.weekTitle4 = weekTitle4;
    }

    public String getWeekTitle5() {
        return weekTitle5;
    }

    public void setWeekTitle5(String weekTitle5) {
        this.weekTitle5 = weekTitle5;
    }

    public String getWeekTitle6() {
        return weekTitle6;
    }

    public void setWeekTitle6(String weekTitle6) {
        this.weekTitle6 = weekTitle6;
    }

    public String getWeekTitle7() {
        return weekTitle7;
    }

    public void setWeekTitle7(String weekTitle7) {
        this.weekTitle7 = weekTitle7;
    }

    public String getWeekTitle8() {
        return weekTitle8;
    }

    /**
     * This is the last of the eight title setters, and there is no ninth slot, so a row holds at
     * most eight weeks.
     */
    public void setWeekTitle8(String weekTitle8) {
        this.weekTitle8 = weekTitle8;
    }

    /**
     * The boolean getters use the is prefix, so bean-style readers find them as weekTitleBold1 to
     * weekTitleBold8.
     */
    public boolean isWeekTitleBold1() {
        return weekTitleBold1;
    }

    public void setWeekTitleBold1(boolean weekTitleBold1) {
        this.weekTitleBold1 = weekTitleBold1;
    }

    public boolean isWeekTitleBold2() {
        return weekTitleBold2;
    }

    public void setWeekTitleBold2(boolean weekTitleBold2) {
        this.weekTitleBold2 = weekTitleBold2;
    }

    public boolean isWeekTitleBold3() {
        return weekTitleBold3;
    }

    public void setWeekTitleBold3(boolean weekTitleBold3) {
        this.weekTitleBold3 = weekTitleBold3;
    }

    public boolean isWeekTitleBold4() {
        return weekTitleBold4;
    }

    public void setWeekTitleBold4(boolean weekTitleBold4) {
        this.weekTitleBold4 = weekTitleBold4;
    }

    public boolean isWeekTitleBold5() {
        return weekTitleBold5;
    }

    public void setWeekTitleBold5(boolean weekTitleBold5) {
        this.weekTitleBold5 = weekTitleBold5;
    }

    public boolean isWeekTitleBold6() {
        return weekTitleBold6;
    }

    public void setWeekTitleBold6(boolean weekTitleBold6) {
        this.weekTitleBold6 = weekTitleBold6;
    }

    public boolean isWeekTitleBold7() {
        return weekTitleBold7;
    }

    public void setWeekTitleBold7(boolean weekTitleBold7) {
        this.weekTitleBold7 = weekTitleBold7;
    }

    public boolean isWeekTitleBold8() {
        return weekTitleBold8;
    }

    public void setWeekTitleBold8(boolean weekTitleBold8) {
        this.weekTitleBold8 = weekTitleBold8;
    }

    public int getNowWeek() {
        return nowWeek;
    }

    /**
     * Stores the value without comparing it to the row's weeks, so the caller must pass 0 when the
     * current week falls outside the row.
     */
    public void setNowWeek(int nowWeek) {
        this.nowWeek = nowWeek;
    }
}
