package fabb.it.winroulette.utils;

import java.io.InputStream;
import java.util.Scanner;

public class IoUtils {

    /**
     * Reads the whole stream as UTF-8 text.
     */
    public static String convertStreamToString(InputStream is) {
        Scanner s = new Scanner(is, "UTF-8").useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }

}
