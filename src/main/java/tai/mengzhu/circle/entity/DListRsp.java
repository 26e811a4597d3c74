/*
 * Response holder pairing a list of DSAHistoryModel results with an error code string; the
 * constructor sets both and the setters replace them.
 */
package tai.mengzhu.circle.entity;

import java.util.ArrayList;

public class DListRsp {


    private ArrayList<DSAHistoryModel> result;
    private String error_code;

    public DListRsp(ArrayList<DSAHistoryModel> result, String error_code) {
        this.result = result;
        this.error_code = error_code;
    }

    public String getError_code() {
        return error_code;
    }

    /**
     * Returns the held list itself, so callers share it and can change it.
     */
    public ArrayList<DSAHistoryModel> getResult() {
        return result;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public void setResult(ArrayList<DSAHistoryModel> result) {
        this.result = result;
    }
}
