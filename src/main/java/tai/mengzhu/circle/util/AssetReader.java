/*
 * Reads a text file from the app's assets through App.getContext() and returns its whole content
 * as one string.
 */
package tai.mengzhu.circle.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import tai.mengzhu.circle.App;

public class AssetReader {
    /**
     * 返回文件内容
     */
    public static String readAsset(String filename) {
        StringBuffer wm = new StringBuffer();
        String str1 = "";
        try {
            InputStreamReader isr = new InputStreamReader(App.getContext().getAssets().open(filename));
            BufferedReader br = new BufferedReader(isr);
            while ((str1 = br.readLine()) != null) {
                // readLine strips line endings, so "\n" is added back after every line, and the
                // result always ends with a newline when the file is not empty.
                wm.append(str1).append("\n");
            }
            br.close();
        } catch (Exception e) {
            // On any failure the text read so far is returned. If the file cannot be opened, that
            // is an empty string.
            e.printStackTrace();
        }
        return wm.toString();
    }
}
