/*
 * Holds one history event as three strings set once in the constructor and only read afterwards;
 * nothing parses the year as a number.
 */
package tai.mengzhu.circle.entity;

/**
 * One event of "this day in history": its year, description and picture URL, all as text.
 */
public class DSAHistoryModel {

    private String year;
    private String des;
    private String pic;

    public DSAHistoryModel(String year, String des, String pic) {
        this.year = year;
        this.des = des;
        this.pic = pic;
    }

    public String getYear() {
        return year;
    }

    public String getDes() {
        return des;
    }

    public String getPic() {
        return pic;
    }
}
