package tai.mengzhu.circle.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class RoomModel extends LitePalSupport implements Serializable {
    public int id;
    public int roomType;
    public int caseType;
    public String name;
    public int num;
}
