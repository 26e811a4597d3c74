/*
 * Stored income or expense entry holding a title, image, date with separate year and month
 * numbers, a category, a type, content and remarks, plus hourly rates and salary figures. Each
 * field is private behind a plain getter and setter. No method computes one value from another, so
 * totalSalary and the per-kind salaries stay at whatever callers last set. Through LitePalSupport
 * an instance maps to a database row, and Serializable lets the whole object be passed as one
 * value.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class RecordModel extends LitePalSupport implements Serializable {
    private long id;

    private String title;//标题
    private String img;
    private String date;//日期
    private int year;//年份
    private int month;//月份
    private int classType;//分类
    private int type;//收入和支出类型
    private String content;//内容
    private String remarks;//资金备注

    /***
     * 正常时薪
     */
    private float normalHourly = 8;
    /***
     * 加班时薪
     */
    private float overtimeHourly = 0;

    /***
     * 周末加班时薪
     */
    private float weekendHourly = 0;
    /***
     * 法定节假日时薪
     */
    private float holidayHourly = 0;
    /***
     * 正常薪水
     */
    private float normalSalary = 0;
    /***
     * 加班薪水
     */
    private float overtimeSalary = 0;

    /***
     * 周末加班薪水
     */
    private float weekendSalary = 0;
    /***
     * 节假日加班薪水
     */
    private float holidaySalary = 0;
    /***
     * 总收入
     */
    private float totalSalary = 0;


    public int getClassType() {
        return classType;
    }

    public String getContent() {
        return content;
    }

    /**
     * Text date kept apart from the numeric year and month. Nothing here keeps the three in step,
     * so a caller that changes one must also set the others.
     */
    public String getDate() {
        return date;
    }

    public float getHolidayHourly() {
        return holidayHourly;
    }

    public float getHolidaySalary() {
        return holidaySalary;
    }

    /**
     * Field named id, which LitePal uses as the row key; it is 0 on a new instance.
     */
    public long getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getMonth() {
        return month;
    }

    /**
     * Returns 8 on a fresh record. This is the only rate or salary field that does not start at 0.
     */
    public float getNormalHourly() {
        return normalHourly;
    }

    public float getNormalSalary() {
        return normalSalary;
    }

    public float getOvertimeHourly() {
        return overtimeHourly;
    }

    public float getOvertimeSalary() {
        return overtimeSalary;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the stored value, not a sum of the normal, overtime, weekend and holiday salaries.
     * It stays 0 until setTotalSalary is called.
     */
    public float getTotalSalary() {
        return totalSalary;
    }

    /**
     * Income-or-expense code held as a plain int; this class defines no allowed values for it.
     */
    public int getType() {
        return type;
    }

    public float getWeekendHourly() {
        return weekendHourly;
    }

    public float getWeekendSalary() {
        return weekendSalary;
    }

    public int getYear() {
        return year;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHolidayHourly(float holidayHourly) {
        this.holidayHourly = holidayHourly;
    }

    public void setHolidaySalary(float holidaySalary) {
        this.holidaySalary = holidaySalary;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setNormalHourly(float normalHourly) {
        this.normalHourly = normalHourly;
    }

    public void setNormalSalary(float normalSalary) {
        this.normalSalary = normalSalary;
    }

    public void setOvertimeHourly(float overtimeHourly) {
        this.overtimeHourly = overtimeHourly;
    }

    public void setOvertimeSalary(float overtimeSalary) {
        this.overtimeSalary = overtimeSalary;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalSalary(float totalSalary) {
        this.totalSalary = totalSalary;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWeekendHourly(float weekendHourly) {
        this.weekendHourly = weekendHourly;
    }

    public void setWeekendSalary(float weekendSalary) {
        this.weekendSalary = weekendSalary;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
