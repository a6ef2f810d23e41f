/*
 * Continuation state for FileContentReader.readFile. On resume it stores the incoming value, sets
 * the top bit of stateBits, and re-enters readFile with itself, so the reader keeps its progress
 * in these fields between suspensions.
 */
package unnamed;

import java.io.FileInputStream;

public final class FileReadState extends ContinuationBase {

    public final FileContentReader reader;
    public Object result;
    public int stateBits;
    public Object content;
    public FileInputStream inputStream;

    public FileReadState(FileContentReader reader, ContinuationBase completion) {
        super(completion);
        this.reader = reader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORs in the sign bit (0x80000000) and leaves all lower bits as they were.
        this.stateBits |= Integer.MIN_VALUE;
        return FileContentReader.readFile(this.reader, this);
    }
}
