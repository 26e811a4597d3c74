/*
 * Maps small integer codes to furniture icons and names and to room names, and maps room names
 * back to their codes. Codes outside the handled ranges give 0 or an empty string.
 */
package tai.mengzhu.circle.util;

import com.wergd.hsert.nwset.R;

public class RoomType {

    /**
     * Covers types 0–9, the same codes getCaseName uses. Any other type returns resource id 0.
     */
    public static int getIconRes(int type) {
        switch (type) {
            case 0:
                return R.mipmap.iv_home_type_icon_1;
            case 1:
                return R.mipmap.iv_home_type_icon_2;
            case 2:
                return R.mipmap.iv_home_type_icon_3;
            case 3:
                return R.mipmap.iv_home_type_icon_4;
            case 4:
                return R.mipmap.iv_home_type_icon_5;
            case 5:
                return R.mipmap.iv_home_type_icon_6;
            case 6:
                return R.mipmap.iv_home_type_icon_7;
            case 7:
                return R.mipmap.iv_home_type_icon_8;
            case 8:
                return R.mipmap.iv_home_type_icon_9;
            case 9:
                return R.mipmap.iv_home_type_icon_10;
        }
        return 0;
    }

    /**
     * Codes 0–9 match the icon order in getIconRes; any other code returns "".
     */
    public static String getCaseName(int type) {
        switch (type) {
            case 0:
                return "电视柜";
            case 1:
                return "储物柜";
            case 2:
                return "书柜";
            case 3:
                return "冰箱";
            case 4:
                return "衣柜";
            case 5:
                return "沙发";
            case 6:
                return "衣架";
            case 7:
                return "卫浴柜";
            case 8:
                return "毛巾架";
            case 9:
                return "橱柜";
        }
        return "";
    }

    /**
     * Codes 0–5; any other code returns "".
     */
    public static String getRoomName(int type) {
        switch (type) {
            case 0:
                return "客厅";
            case 1:
                return "厨房";
            case 2:
                return "主卧";
            case 3:
                return "次卧";
            case 4:
                return "杂物间";
            case 5:
                return "厕所";
        }
        return "";
    }

    /**
     * 根据房间名，返回其索引值
     */
    public static int getIndexByName(String name) {
        // The reverse of getRoomName, so getIndexByName(getRoomName(3)) is 3. An unknown name
        // returns 0, the same as "客厅", and a null name throws NullPointerException from the string
        // switch.
        switch (name) {
            case "客厅":
                return 0;
            case "厨房":
                return 1;
            case "主卧":
                return 2;
            case "次卧":
                return 3;
            case "杂物间":
                return 4;
            case "厕所":
                return 5;
        }
        return 0;
    }
}
