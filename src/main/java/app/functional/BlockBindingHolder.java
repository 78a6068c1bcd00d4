/*
 * Lazily splits a character sequence into string tokens at each character that the handler's
 * VideoStateListener matches. hasNext does the scanning: from the saved offset it finds the next
 * separator, cuts the token into nextItem and records a state. next hands the token out and resets
 * the state, so the following hasNext scans again. A remaining count taken from the request can
 * make a token run to the end of the input.
 */
package app.functional;

import app.core.TaggedHandler;
import app.flow.ImageLoadRequest;

import common.DateParser;

import enums.CharSetKind;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class BlockBindingHolder implements Iterator {
    public String nextItem;
    public final TaggedHandler handler;
    /**
     * Set to 2 when a token must be computed, 4 while computing, 1 once a token waits in nextItem
     * and 3 when the input is exhausted; CharSetKind.ordinal decides which of these hasNext
     * answers at once.
     */
    public int state;
    /**
     * Start of the next token, or -1 after the last token was cut.
     */
    public int offset;
    public final DatabaseHolder holder;
    public int remaining;
    public final CharSequence input;

    public BlockBindingHolder(TaggedHandler taggedHandler, ImageLoadRequest imageLoadRequest, CharSequence charSequence) {
        this.handler = taggedHandler;
        this.state = 2;
        this.offset = 0;
        this.holder = (DatabaseHolder) imageLoadRequest.trimmer;
        this.remaining = imageLoadRequest.limit;
        this.input = charSequence;
    }

    @Override
    public final boolean hasNext() {
        int i = this.state;
        if (i == 4) {
            // Reentering hasNext during a computation is refused.
            throw new IllegalStateException();
        }
        boolean result = true;
        switch (CharSetKind.ordinal(i)) {
            case 0:
                return true;
            case 2:
                return false;
            default:
                this.state = 4;
                int start = this.offset;
                String str;
                while (true) {
                    int end = this.offset;
                    if (end == -1) {
                        this.state = 3;
                        str = null;
                        break;
                    }
                    VideoStateListener videoStateListener = (VideoStateListener) this.handler.value;
                    CharSequence charSequence = this.input;
                    int length = charSequence.length();
                    DateParser.checkPositionIndex(end, length);
                    // Find the next separator at or after the current offset
                    while (true) {
                        if (end >= length) {
                            end = -1;
                            break;
                        }
                        if (videoStateListener.matches(charSequence.charAt(end))) {
                            break;
                        }
                        end++;
                    }
                    // With no separator left, this token reaches the end of the input and is the
                    // last one.
                    if (end == -1) {
                        end = charSequence.length();
                        this.offset = -1;
                    } else {
                        this.offset = end + 1;
                    }
                    int next = this.offset;
                    // If the offset did not move past the start, it steps one character ahead and
                    // rescans, finishing once it passes the length.
                    if (next == start) {
                        next++;
                        this.offset = next;
                        if (next > charSequence.length()) {
                            this.offset = -1;
                        }
                        continue;
                    }
                    DatabaseHolder dbHolder = this.holder;
                    if (start < end) {
                        charSequence.charAt(start);
                        dbHolder.getClass();
                    }
                    if (end > start) {
                        charSequence.charAt(end - 1);
                        dbHolder.getClass();
                    }
                    int limit = this.remaining;
                    // Example: "a,b,c" split on ',' with a count of 2 gives "a", then "b,c",
                    // because the second token sees 1 and takes the rest.
                    if (limit == 1) {
                        end = charSequence.length();
                        this.offset = -1;
                        if (end > start) {
                            charSequence.charAt(end - 1);
                            dbHolder.getClass();
                        }
                    } else {
                        this.remaining = limit - 1;
                    }
                    // Adjacent separators give empty tokens: "a,,b" yields "a", "" and "b", and
                    // "a," ends with a trailing "".
                    str = charSequence.subSequence(start, end).toString();
                    break;
                }
                this.nextItem = str;
                if (this.state != 3) {
                    this.state = 1;
                } else {
                    result = false;
                }
                return result;
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // State 2 makes the following hasNext compute a new token; nextItem is cleared so the
            // returned string is not kept.
            this.state = 2;
            String str = this.nextItem;
            this.nextItem = null;
            return str;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
