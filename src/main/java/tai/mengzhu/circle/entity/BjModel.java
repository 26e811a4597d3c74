/*
 * Record of id, title, image, content and time that LitePal can store as a table row.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class BjModel extends LitePalSupport implements Serializable {
    public long id;
    public String title;
    public String img;
    public String content;
    public String time;
}
