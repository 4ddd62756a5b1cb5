package app.guide;

import java.io.InputStream;
import java.util.Scanner;

/**
 * Reads a whole stream as UTF-8 text.
 */
public class StreamTextReader {

    public String readStream(InputStream in) {
        // The "\\A" delimiter makes next() return the whole stream; an empty stream gives "".
        Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }
}
