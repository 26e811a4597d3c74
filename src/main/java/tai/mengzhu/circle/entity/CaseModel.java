/*
 * Stored row pairing a name, title and image with integer room type and case type codes.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class CaseModel extends LitePalSupport implements Serializable {
    public int id;
    public String name;
    public int roomType;
    public int caseType;
    public String title;
    public String img;
}
