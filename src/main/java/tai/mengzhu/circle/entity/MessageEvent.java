/*
 * Event object carrying either a string flag, read through the three is-checks, or a type string
 * with a RecordModel. Flag events come only from the three static factories, because their
 * constructors are private. The public constructor fills type and record and leaves flag null.
 */
package tai.mengzhu.circle.entity;

public class MessageEvent {

    private static final String flagRefreshMain2 = "refreshMain2";//刷新Main2数据
    private static final String flagRefreshUser = "refreshUser";//刷新我的页面
    /**
     * Only public constant; unlike the three private flags, nothing in this class compares against
     * it.
     */
    public final static String RECORD_DELETE = "recordDelete";//删除记录
    private static final String flagSoundRecordTurn = "soundRecordTurn";//翻转录音消息

    private String flag;

    private String type;
    private RecordModel recordModel;

    private MessageEvent(String flag) {
        this.flag = flag;
    }

    /**
     * flag stays null here, so calling isRefreshMain2, isRefreshUser or isSoundRecordTurn on an
     * event built this way throws NullPointerException.
     */
    public MessageEvent(String type, RecordModel recordModel) {
        this.type = type;
        this.recordModel = recordModel;
    }

    public RecordModel getRecordModel() {
        return recordModel;
    }

    public String getType() {
        return type;
    }

    /**
     * Set only by refreshMain2Event; every other event reads false.
     */
    private boolean hasPermissions;

    private MessageEvent(String type, boolean hasPermissions) {
        this.flag = type;
        this.hasPermissions = hasPermissions;
    }

    public static MessageEvent refreshMain2Event(boolean hasPermissions) {
        return new MessageEvent(flagRefreshMain2, hasPermissions);
    }

    public static MessageEvent refreshUserEvent() {
        return new MessageEvent(flagRefreshUser);
    }

    public static MessageEvent soundRecordTurnEvent() {
        return new MessageEvent(flagSoundRecordTurn);
    }


    public boolean isHasPermissions() {
        return hasPermissions;
    }

    public boolean isRefreshMain2() {
        return flag.equals(flagRefreshMain2);
    }

    public boolean isRefreshUser() {
        return flag.equals(flagRefreshUser);
    }

    public boolean isSoundRecordTurn() {
        return flag.equals(flagSoundRecordTurn);
    }

    public void setRecordModel(RecordModel recordModel) {
        this.recordModel = recordModel;
    }

    public void setType(String type) {
        this.type = type;
    }
}
