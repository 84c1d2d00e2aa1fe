/*
 * Turns the characters of a CharReader into Token objects for a parser, taking the longest match
 * at each position. nextToken skips characters in a whitespace bit mask and then dispatches on the
 * first character. Fixed one-character tokens go through setMatch, characters that may start
 * longer operators go through startMatch or matchLiteral, and every other character runs the state
 * machine in scanStates from state 5. The scan reports back through the shared fields tokenKind,
 * matchLength and c. nextToken uses them to give back characters read past the match and to build
 * the token in makeToken, dropping kinds that RECOVERY_MASK does not admit.
 */
package parser;

import java.io.IOException;

/**
 * All scan state lives in public instance fields and two reused arrays that every step overwrites,
 * so calls to nextToken on one instance must not overlap or interleave with direct calls to the
 * scanning helpers.
 */
public final class StateLexer implements CharSupplier {
    // Character classes for non-ASCII input, indexed by ((ch & 0xff) >> 6) and tested with 1L << (ch & 63).
    public static final long[] MULTIPLY_LATIN1 = { 0x0L, 0x0L, 0x0L, 0x800000L};
    /**
     * isMultiplySign picks among MULTIPLY_LATIN1, MULTIPLY_OPERATORS and MULTIPLY_SUPPLEMENTAL by
     * the character's high byte (0, 34 or 42), so each of the three tables covers only its own
     * 256-character block, as four 64-bit words.
     */
    public static final long[] MULTIPLY_OPERATORS = { 0x2000000L, 0x0L, 0x0L, 0x0L};
    public static final long[] MULTIPLY_SUPPLEMENTAL = { 0x200L, 0x0L, 0x0L, 0x0L};
    /**
     * Read only with hiByte 0, from state 5; a set bit gives kind 96, the same kind a plain '/'
     * gets from state 5.
     */
    public static final long[] DIVIDE_SIGN = { 0x0L, 0x0L, 0x0L, 0x80000000000000L};
    /**
     * NOT_EQUAL_SIGN, LESS_EQUAL_SIGNS and GREATER_EQUAL_SIGNS are read only when hiByte is 34,
     * and a hit gives kind 103, 105 or 107, the kinds that state 5 and the '<', '>' and '!' paths
     * give to their ASCII spellings.
     */
    public static final long[] NOT_EQUAL_SIGN = { 0x0L, 0x100000000L, 0x0L, 0x0L};
    public static final long[] LESS_EQUAL_SIGNS = { 0x0L, 0x1000000000L, 0x0L, 0x10000000L};
    public static final long[] GREATER_EQUAL_SIGNS = { 0x0L, 0x2000000000L, 0x0L, 0x20000000L};
    /**
     * OR_SIGN and AND_SIGN are reached only through isOrSign and isAndSign. The kind they give
     * depends on the state that tests them: 108 or 119 for OR_SIGN, and 109 or 117 for AND_SIGN.
     */
    public static final long[] OR_SIGN = { 0x10000000000L, 0x0L, 0x0L, 0x0L};
    public static final long[] AND_SIGN = { 0x8000000000L, 0x0L, 0x0L, 0x0L};
    /**
     * A hit here, with hiByte 34, gives kind 111, tested from state 5 and from state 37.
     */
    public static final long[] ROOT_SIGNS = { 0x1C000000L, 0x0L, 0x0L, 0x0L};
    /**
     * IMPLIES_ARROW, IMPLIED_BY_ARROW, NOT_IMPLIES_ARROW, NOT_IMPLIED_BY_ARROW and
     * EQUIVALENCE_ARROW are all read with hiByte 33 and give kinds 113, 114, 115, 116 and 118 in
     * that order.
     */
    public static final long[] IMPLIES_ARROW = { 0x0L, 0x0L, 0x0L, 0x40000L};
    public static final long[] IMPLIED_BY_ARROW = { 0x0L, 0x0L, 0x0L, 0x10000L};
    public static final long[] NOT_IMPLIES_ARROW = { 0x0L, 0x0L, 0x0L, 0x8000L};
    public static final long[] NOT_IMPLIED_BY_ARROW = { 0x0L, 0x0L, 0x0L, 0x2000L};
    /**
     * NAND_SIGN, NOR_SIGN and XOR_SIGN are read with hiByte 34 and give kinds 117, 119 and 121,
     * the kinds that "~&", "~|" and "(+)" reach through the ASCII states.
     */
    public static final long[] NAND_SIGN = { 0x0L, 0x0L, 0x1000000000000000L, 0x0L};
    public static final long[] EQUIVALENCE_ARROW = { 0x0L, 0x0L, 0x0L, 0x100000L};
    public static final long[] NOR_SIGN = { 0x0L, 0x0L, 0x2000000000000000L, 0x0L};
    public static final long[] XOR_SIGN = { 0x0L, 0x0L, 0x800000000000000L, 0x0L};
    /**
     * GREEK_LETTERS, LETTERLIKE_SYMBOLS and MATH_LETTER_SYMBOLS back isSymbolLetter for high bytes
     * 3, 33 and 34; a hit in any of them gives kind 124.
     */
    public static final long[] GREEK_LETTERS = { 0x0L, 0x0L, 0xfffe03fbfffe0000L, 0x3ffL};
    public static final long[] LETTERLIKE_SYMBOLS = { 0x9000800000000080L, 0x80L, 0x0L, 0x0L};
    public static final long[] MATH_LETTER_SYMBOLS = { 0x800000280C4L, 0x0L, 0x0L, 0x0L};
    /**
     * Unlike most tables, a hit here gives no kind by itself. It queues states 64 and 67
     * (STATE_TRANSITIONS[115..116]), which accept kind 123 only when a '+' or '-' follows.
     */
    public static final long[] PARTIAL_SIGN = { 0x4L, 0x0L, 0x0L, 0x0L};
    /**
     * Read with hiByte 0. A hit gives kind 110, like '~', and also queues
     * STATE_TRANSITIONS[25..30], so a following '&', '|', "/\" or "\/" can extend the token to
     * kind 117 or 119.
     */
    public static final long[] NOT_SIGN = { 0x0L, 0x0L, 0x100000000000L, 0x0L};
    /**
     * Kind used when the very first read of a token fails; TOKEN_IMAGES[0] gives it an empty
     * image.
     */
    private static final int TK_EOF = 0;
    /**
     * Indexed by token kind, with entries 0 to 131. A non-null entry is the fixed text of that
     * kind and becomes the token image as is. A null entry means makeToken copies the matched text
     * from the reader. The entries line up with the kinds chosen in nextToken and matchLiteral,
     * for example 89 is "(", 98 is "^^", 112 is "@~", 126 is "[%]" and 127 is "[%%]".
     */
    public static final String[] TOKEN_IMAGES = {
        "",
        null, null, null, null,
        null, null, null, null,
        null, null, null, null,
        null, null, null, null,
        null, null, null, null,
        null, null, null, null,
        null, null, null, null,
        null, null, null, null,
        null, null, null, null,
        null, null, null, null,
        null, null, null, null,
        null, null, null, null,
        null, null, null, null,
        null, null, null, null,
        null, null, null, null,
        null, null, null, null,
        null, null, null, null,
        null, null, null, null,
        null, null, null, null,
        null, null, null, null,
        null, null, null, null,
        null, null, null, null,
        "(",
        ")",
        ",",
        ";",
        "+",
        "-",
        null,
        null,
        "^",
        "^^",
        "#",
        "!",
        "%",
        null,
        null,
        "<",
        null,
        ">",
        null,
        null,
        null,
        null,
        null,
        "@~",
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        "[%]",
        "[%%]",
        "[",
        "]",
        null,
        null,
    };
    /**
     * Size of gen and of each half of work. Every state passed to pushState indexes gen, so it
     * must stay below this value.
     */
    private static final int STATE_NO = 276;
    /**
     * Highest token kind. nextToken substitutes it when nothing matched at length zero, and
     * TOKEN_IMAGES has a null entry for it, so such a token carries its own text.
     */
    private static final int MAX_TOKEN_KIND = 131;
    /**
     * Successor lists addressed by index ranges. pushRange and pushStates take an inclusive range
     * of indices into this array, not state numbers. For example, pushRange(8, 9) queues states
     * 265 and 267, pushStates(15, 18) queues 56, 57, 58 and 59, and pushStates(38, 73) queues the
     * 35 states that 'B' starts.
     */
    public static final int[] STATE_TRANSITIONS = {
        269, 0, 270, 2, 271, 272, 273, 274, 265, 267, 244, 245, 247, 249, 251, 56,
        57, 58, 59, 61, 59, 62, 57, 51, 50, 253, 255, 257, 258, 260,
        262, 72, 73, 74, 76, 78, 66, 69, 80, 83, 86, 89, 92, 95,
        98, 101, 104, 216, 217, 218, 219, 220, 221, 222, 223, 224, 225, 226,
        227, 228, 229, 230, 231, 232, 233, 234, 235, 236, 237, 238, 239, 240,
        241, 242, 80, 83, 86, 89, 92, 95, 98, 101, 104, 110, 114, 118,
        122, 126, 130, 134, 138, 142, 146, 150, 154, 158, 162, 166, 170, 174,
        178, 182, 186, 190, 194, 198, 202, 206, 210, 214, 3, 4, 50, 51,
        52, 64, 67
    };

    // Token kinds that are handed out; all other matched kinds are skipped.
    public static final long[] RECOVERY_MASK = {
        0xffff000000000001L, 0xffffffffffffffffL, 0xfL
    };

    /**
     * Next free slot in work for the states of the following character. scanStates switches it
     * between 0 and STATE_NO after every character, so pushes always land in the half not being
     * read.
     */
    public int workTop;
    /**
     * Incremented once per character in scanStates. A state whose gen entry equals it has already
     * been queued in this step, which is how pushState avoids duplicates.
     */
    public int genStamp;
    /**
     * Position of the last character of the longest match so far, counting the token's first
     * character as 0. A value of 0 with a preset tokenKind means a one-character token, and -1
     * marks the end-of-input token.
     */
    public int matchLength;
    /**
     * Kind of the longest match so far; Integer.MAX_VALUE means none yet. Within one position,
     * accepting states only ever lower the local kind, so the smallest kind wins a tie in length.
     */
    public int tokenKind;
    /**
     * Most recently read character. nextToken, matchLiteral, startMatch and scanStates all
     * overwrite it as they read ahead, and state cases test it directly.
     */
    public int c;
    /**
     * For each state, the genStamp at which it was last queued. pushState compares against it, so
     * a state is added at most once per character.
     */
    public final int[] gen = new int[STATE_NO];
    /**
     * Two halves of STATE_NO slots each. The states for the current character are popped from one
     * half while the states for the next character are pushed into the other, and scanStates swaps
     * the roles after every character.
     */
    public final int[] work = new int[STATE_NO * 2];
    public final CharReader r;

    /**
     * Returns the next token whose kind RECOVERY_MASK admits and drops any other match before
     * scanning again. If the first read of a token fails, it returns a TK_EOF token. If the loop
     * ends with tokenKind still Integer.MAX_VALUE, it throws LexException with the row, column and
     * text around the failure.
     */
    @Override
    public final Token nextToken() {
        CharReader rr = r;
        int sl;
        while (true) {
            try {
                // tokenBegin is cleared before each read and set to the reader's new bufpos once
                // the read succeeds. It then marks the token's first character, which makeToken
                // uses for the begin line and column.
                rr.tokenBegin = -1;
                char lc = rr.readChar();
                rr.tokenBegin = rr.bufpos;
                c = lc;
            } catch (Exception e) {
                tokenKind = TK_EOF; matchLength = -1;
                return makeToken();
            }
            try {
                rr.backup(0);
                // Skips characters in the mask that case 265 names whitespace. The c <= ' ' test
                // matters because Java uses only the low six bits of a long shift count. Without
                // it 'A' (65) would shift by 1 and test the wrong bit.
                while (c <= ' ' && ((0x100002600L >> c) & 1L) != 0L) {
                    // Each skipped character moves tokenBegin forward, so the token starts at the
                    // first character that is not skipped.
                    rr.tokenBegin = -1;
                    char lc = rr.readChar();
                    rr.tokenBegin = rr.bufpos;
                    c = lc;
                }
            } catch (IOException e) { continue; }
            // Reset before dispatch: MAX_VALUE means no match yet, and 0 is the position of the
            // first character.
            tokenKind = Integer.MAX_VALUE;
            matchLength = 0;
            // Every branch returns sl, the number of characters examined counting the first.
            // setMatch fixes a kind at once. startMatch presets a one-character kind and lets the
            // state machine look for a longer one. matchLiteral handles the literals that start
            // with '@', '[' or '^'.
            switch (c) {
                // A lone '!' is kind 100; state 19 turns "!=" into 103.
                case '!': sl = startMatch(100, 19); break;
                case '#': sl = setMatch(0, 99); break;
                case '%': sl = setMatch(0, 101); break;
                // A lone '(' is kind 89; state 46 leads through 45 to 121 for "(+)", accepted at
                // position 2.
                case '(': sl = startMatch(89, 46); break;
                case ')': sl = setMatch(0, 90); break;
                // A lone '+' is kind 93. State 276 gives 130 when '+' or '-' follows, either at
                // once or after whitespace. For example "+ -" is accepted at position 2, with sl
                // 3, so the space belongs to the token.
                case '+': sl = startMatch(93, 276); break;
                case ',': sl = setMatch(0, 91); break;
                // A lone '-' is kind 94. State 265 covers whitespace then '+' or '-' (130), "-/>"
                // (115) and "-->" (113). In "-->" the '-' at position 1 records 130 first, and the
                // '>' at position 2 replaces it with 113 because the longer match wins.
                case '-': sl = startMatch(94, 265); break;
                case ';': sl = setMatch(0, 92); break;
                // A lone '<' is kind 104. State 244 gives "<=" 105, "<>" 103, "<--" 114, "</-" 116
                // and "<->" 118.
                case '<': sl = startMatch(104, 244); break;
                // A lone '>' is kind 106; state 24 turns ">=" into 107.
                case '>': sl = startMatch(106, 24); break;
                // No kind is preset for '@'. matchLiteral either finds "@~" (112), or initialKind
                // sets 125 for the lone '@' and starts state 72 for "@>>", "@<<", "@&", "@|" and
                // "@^" (all 120).
                case '@': sl = matchLiteral(0x1000000000000L); break;
                case '[':
                    // Preset so that '[' stays kind 128 whenever matchLiteral finds neither "[%]"
                    // (126) nor "[%%]" (127).
                    tokenKind = 128;
                    sl = matchLiteral(0xC000000000000000L);
                    break;
                case ']': sl = setMatch(0, 129); break;
                case '^':
                    // Preset so that '^' stays kind 97 unless the next character makes "^^" (98).
                    tokenKind = 97;
                    sl = matchLiteral(0x400000000L);
                    break;
                // Every other character starts the general state machine at state 5, with the
                // current character at position 0 because nothing has been read past it yet.
                default: sl = scanStates(5, 0); break;
            }
            int ml = matchLength;
            // When nothing matched at length zero, the kind becomes MAX_TOKEN_KIND (131).
            // RECOVERY_MASK admits that kind, and its null TOKEN_IMAGES entry makes the single
            // character its own image.
            if (ml == 0 && tokenKind > MAX_TOKEN_KIND) tokenKind = MAX_TOKEN_KIND;
            // A kind still at Integer.MAX_VALUE here leaves the loop for the error report below.
            if (tokenKind == Integer.MAX_VALUE) { break; }
            // Gives back the characters read past the match: sl counts the characters examined and
            // ml + 1 the characters matched. For "<-x", sl is 3 and ml is 0, so backup(2) leaves
            // only '<' consumed as kind 104, and '-' and 'x' are read again for the next token.
            if (ml + 1 < sl) { rr.backup(sl - ml - 1); }
            // Kind k is admitted when bit k & 63 of RECOVERY_MASK[k >> 6] is set. For example,
            // kind 93 tests bit 29 of word 1 and kind 131 tests bit 3 of word 2. A kind that is
            // not admitted is dropped, and the loop scans the next token from where this one
            // ended.
            if ((RECOVERY_MASK[tokenKind >> 6] & (1L << (tokenKind & 63))) != 0L) return makeToken();
        }
        // Error path: the row and column of the last character read are taken before probing for
        // more input.
        int[] lins = rr.bufline;
        int row = lins[rr.bufpos];
        int col = rr.bufcolumn[rr.bufpos];
        boolean eof;
        String eofImage;
        try {
            // Reading one more character tells whether input has ended. On success the character
            // is pushed back.
            rr.readChar();
            rr.backup(1);
            eofImage = null;
            eof = false;
        } catch (IOException eof2) {
            // At end of input the reported text is the reader's image unless only one character
            // was examined. The column moves one past the last character, or to column 0 of the
            // next row after a '\n' or '\r'.
            eofImage = (sl <= 1) ? "" : rr.getImage();
            int lc = c;
            if (lc == '\n' || lc == '\r') { row++; col = 0; }
            else col++;
            eof = true;
        }
        if (!eof) { rr.backup(1); eofImage = sl > 1 ? rr.getImage() : ""; }
        // The exception carries whether input had ended, the position, the text and the character
        // that stopped the scan.
        throw new LexException(eof, row, col, eofImage, c);
    }

    /**
     * Builds a Token from tokenKind. It uses the fixed TOKEN_IMAGES text when there is one and
     * otherwise the reader's current image, so matchLength and any backup must already have been
     * applied. The begin line and column are read from the reader's bufline and bufcolumn at
     * tokenBegin.
     */
    public final Token makeToken() {
        String imgOf = TOKEN_IMAGES[tokenKind];
        CharReader rr = r;
        String imgX;
        if (imgOf == null)
        imgX = rr.getImage();
        else imgX = imgOf;
        int[] lin = rr.bufline;
        int begin = rr.tokenBegin;
        int beginRow = lin[begin];
        int[] col = rr.bufcolumn;
        int beginCol = col[begin];
        int end = rr.bufpos;
        int endRow = lin[end];
        int endCol = col[end];
        int kind = tokenKind;
        Token t = new Token(kind, imgX);
        t.beginLine = beginRow;
        t.beginColumn = beginCol;
        return t;
    }

    // Runs the state machine from startState and returns the position after the longest match.
    public final int scanStates(int startState, int curPos) {
        // The first step reads its only state, startState, from the lower half at work[0], and
        // pushes successors into the upper half starting at STATE_NO.
        workTop = STATE_NO;
        int[] work = this.work;
        work[0] = startState;
        int kind = Integer.MAX_VALUE;
        // i is one past the last current state; each pass pops downward from i to startsAt.
        int i = 1;
        int startsAt = 0;
        while (true) {
            // Each character gets a fresh stamp, so pushState's duplicate check applies per step.
            // Just before the counter would reach Integer.MAX_VALUE, every gen entry is reset to
            // MIN_VALUE and counting restarts at MIN_VALUE + 1, so no old entry can equal a later
            // stamp.
            if (++genStamp == Integer.MAX_VALUE) {
                resetGenerations();
            }
            int ch = c;
            // Three branches by character code. Below 64 the masks use the character's own bit.
            // From 64 to 127 they use bit ch & 63 in a second set of masks. From 128 up the lookup
            // goes through the static tables by high byte. Each branch handles only the states
            // that can advance on characters of its range, and any other state dies.
            if (ch < 64) {
                // bit is the character's place in a 64-bit set, so (bit & mask) != 0 tests
                // membership; for '(' (code 40) bit is 1L << 40.
                long bit = 1L << ch;
                do {
                    // Pops the current states from the top down until startsAt. Every state is
                    // visited once per character, whatever it pushes.
                    i--;
                    switch (work[i]) {
                        case 0:
                            // State 0 waits for '.'. It is queued together with state 269, which
                            // re-queues itself and 0 on each mask character, so a run of such
                            // characters followed by '.' leads to state 1.
                            if (c == '.') pushState(1);
                            break;
                        case 1:
                            // Reached after '.'. Each character in the mask accepts kind 48 and
                            // keeps states 1 and 2 alive, so the match grows with every such
                            // character.
                            if ((bit & 0x3ff000000000000L) != 0L) {
                                if (kind > 48) kind = 48;
                                pushPair(1, 2);
                            }
                            break;
                        case 3:
                            // States 2, 3 and 4 extend a kind-48 match with a tail. State 2 queues
                            // 3 and 4 on its own 64-127 mask, 3 takes one character of this mask,
                            // and 4 loops with kind 48 on the same mask that state 1 uses.
                            if ((bit & 0x280000000000L) != 0L) pushState(4);
                            break;
                        case 4:
                            if ((bit & 0x3ff000000000000L) != 0L) {
                                if (kind > 48) kind = 48;
                                pushState(4);
                            }
                            break;
                        case 5:
                            // State 5 is the start state of the default dispatch. It accepts
                            // one-character kinds directly and seeds the chains for longer tokens.
                            // Its two if-chains run independently, so one character can set a kind
                            // in one chain and queue states in the other; for example, '-' queues
                            // both STATE_TRANSITIONS[8..9] and [19..22].
                            if ((bit & 0x3ff000000000000L) != 0L) {
                                if (kind > 48) kind = 48;
                                pushStates(0, 7);
                            } else if ((bit & 0x8c00c09800000000L) != 0L) {
                                if (kind > 125) kind = 125;
                            } else if (c == '-') pushRange(8, 9);
                            else if (c == '<') pushRange(10, 14);
                            else if (c == '+') pushStates(15, 18);
                            else if (c == '(') work[workTop++] = 46;
                            else if (c == '&') work[workTop++] = 33;
                            else if (c == '>') work[workTop++] = 24;
                            else if (c == '!') work[workTop++] = 19;
                            else if (c == '=') work[workTop++] = 17;
                            else if (c == '*') {
                                if (kind > 95) kind = 95;
                            }
                            // Second chain: for '/' it queues state 35, which accepts 109 on a
                            // following backslash in the next branch, so "/\" becomes 109 while a
                            // lone '/' is 96.
                            if (c == '-') pushStates(19, 22);
                            else if (c == '/') work[workTop++] = 35;
                            else if (c == '&') {
                                if (kind > 109) kind = 109;
                            } else if (c == '=') {
                                if (kind > 102) kind = 102;
                            } else if (c == '.') pushState(1);
                            // Lowered after both chains, so '/' reaches kind 96 even though the
                            // second chain already used it to queue state 35.
                            if (c == '/' && kind > 96) kind = 96;
                            break;
                        case 6:
                            // 6/7, 9/10 and 12/13 have one shape: a lead character queued by state
                            // 5's second chain, then '.', then a loop on a mask with kind 85, 86
                            // or 87. State 13 also loops in the 64-127 branch.
                            if (c == '.') pushState(7);
                            break;
                        case 7:
                            if ((bit & 0x3000000000000L) != 0L) {
                                if (kind > 85) kind = 85;
                                pushState(7);
                            }
                            break;
                        case 9:
                            if (c == '.') pushState(10);
                            break;
                        case 10:
                            if ((bit & 0xff000000000000L) != 0L) {
                                if (kind > 86) kind = 86;
                                pushState(10);
                            }
                            break;
                        case 12:
                            if (c == '.') pushState(13);
                            break;
                        case 13:
                            if ((bit & 0x3ff000000000000L) != 0L) {
                                if (kind > 87) kind = 87;
                                pushState(13);
                            }
                            break;
                        case 14:
                            if (c == '*') kind = 95;
                            break;
                        case 15:
                            if (c == '/' && kind > 96) kind = 96;
                            break;
                        case 16:
                        case 17:
                            // '=' completes kind 102 from state 16 or 17; state 18 leads to 17 on
                            // '='.
                            if (c == '=' && kind > 102) kind = 102;
                            break;
                        case 18:
                            if (c == '=') work[workTop++] = 17;
                            break;
                        case 19:
                            // '=' after '!' or '~' (state 19) gives 103, so "!=" and "~=" share a
                            // kind; state 20 queues 19 after '!'.
                            if (c == '=' && kind > 103) kind = 103;
                            break;
                        case 20:
                            if (c == '!') work[workTop++] = 19;
                            break;
                        case 24:
                            // Second character of ">=": kind 107. State 25 queues 24 on '>'.
                            if (c == '=' && kind > 107) kind = 107;
                            break;
                        case 25:
                            if (c == '>') work[workTop++] = 24;
                            break;
                        case 30:
                            // State 30 is entered after a backslash, so "\/" gives 108, the same
                            // kind as '|' and "||".
                            if (c == '/' && kind > 108) kind = 108;
                            break;
                        case 32:
                        case 33:
                            // '&' after '&' gives 109, so "&&" is one token with the same kind as
                            // a lone '&'.
                            if (c == '&' && kind > 109) kind = 109;
                            break;
                        case 34:
                            if (c == '&') work[workTop++] = 33;
                            break;
                        case 36:
                            if (c == '/') work[workTop++] = 35;
                            break;
                        case 45:
                            // Final step of "(+)": '(' leads to 46, '+' to 45, and ')' here sets
                            // 121.
                            if (c == ')') kind = 121;
                            break;
                        case 46:
                            if (c == '+') work[workTop++] = 45;
                            break;
                        case 47:
                            if (c == '(') work[workTop++] = 46;
                            break;
                        case 50:
                            if ((bit & 0x3ff000000000000L) != 0L) {
                                // Accepts 122 and keeps states 51 and 50
                                // (STATE_TRANSITIONS[23..24]) alive. Together with states 49, 51
                                // and 52 in the next branch, this lets a kind-122 run continue
                                // across characters of both ranges.
                                if (kind > 122) kind = 122;
                                pushRange(23, 24);
                            }
                            break;
                        case 54:
                            if ((bit & 0x8c00c09800000000L) != 0L && kind > 125) kind = 125;
                            break;
                        case 55:
                            if (c == '+') pushStates(15, 18);
                            break;
                        case 56:
                            // 56/57 and 58/59 let whitespace sit between the first sign and a
                            // following '+' (state 57) or '-' (state 59), both giving 130. States
                            // 56 and 58 re-queue themselves on whitespace, so any amount of it is
                            // allowed.
                            if ((bit & 0x100002600L) != 0L) pushPair(56, 57);
                            break;
                        case 57:
                            if (c == '+' && kind > 130) kind = 130;
                            break;
                        case 58:
                            if ((bit & 0x100002600L) != 0L) pushPair(58, 59);
                            break;
                        case 59:
                            if (c == '-' && kind > 130) kind = 130;
                            break;
                        case 60:
                            if (c == '-') pushStates(19, 22);
                            break;
                        case 61:
                            // 61/59 and 62/57 are the same whitespace loops, queued by the '-'
                            // start state 265 and by STATE_TRANSITIONS[19..22].
                            if ((bit & 0x100002600L) != 0L) pushPair(61, 59);
                            break;
                        case 62:
                            if ((bit & 0x100002600L) != 0L) pushPair(62, 57);
                            break;
                        case 64:
                            // 64 and 67 end the 'd' chains: 'd' queues 66 and 69, 'e' moves them
                            // to 65 and 68, 'r' to 64 and 67, and '+' or '-' here gives 123. For
                            // example, "der-" is kind 123 at position 3. A PARTIAL_SIGN hit queues
                            // 64 and 67 directly.
                            if (c == '+' && kind > 123) kind = 123;
                            break;
                        case 67:
                            if (c == '-' && kind > 123) kind = 123;
                            break;
                        case 72:
                            // Continues what initialKind starts for '@': "@>>" goes through 77,
                            // "@<<" through 75, and "@&" gives 120 at once.
                            if (c == '>') work[workTop++] = 77;
                            else if (c == '<') work[workTop++] = 75;
                            else if (c == '&' && kind > 120) kind = 120;
                            break;
                        case 75:
                            if (c == '<' && kind > 120) kind = 120;
                            break;
                        case 76:
                            if (c == '<') work[workTop++] = 75;
                            break;
                        case 77:
                            if (c == '>' && kind > 120) kind = 120;
                            break;
                        case 78:
                            if (c == '>') work[workTop++] = 77;
                            break;
                        case 80:
                            // First of the numbered chains seeded by 'B' or 'b'. Each chain is a
                            // fixed digit sequence, then '.', then characters of that chain's own
                            // mask, each accepting the chain's kind. "B1." through "B9." give
                            // kinds 49 to 57. State 81 already accepts 49 on the '.', whereas the
                            // other single-digit chains accept only after it.
                            if (c == '1') work[workTop++] = 81;
                            break;
                        case 81:
                            if (c == '.') {
                                if (kind > 49) kind = 49;
                                pushState(82);
                            }
                            break;
                        case 82:
                            if (c == '1') {
                                if (kind > 49) kind = 49;
                                pushState(82);
                            }
                            break;
                        case 83:
                            if (c == '2') work[workTop++] = 84;
                            break;
                        case 84:
                            if (c == '.') pushState(85);
                            break;
                        case 85:
                            if ((bit & 0x3000000000000L) != 0L) {
                                if (kind > 50) kind = 50;
                                pushState(85);
                            }
                            break;
                        case 86:
                            if (c == '3') work[workTop++] = 87;
                            break;
                        case 87:
                            if (c == '.') pushState(88);
                            break;
                        case 88:
                            if ((bit & 0x7000000000000L) != 0L) {
                                if (kind > 51) kind = 51;
                                pushState(88);
                            }
                            break;
                        case 89:
                            if (c == '4') work[workTop++] = 90;
                            break;
                        case 90:
                            if (c == '.') pushState(91);
                            break;
                        case 91:
                            if ((bit & 0xf000000000000L) != 0L) {
                                if (kind > 52) kind = 52;
                                pushState(91);
                            }
                            break;
                        case 92:
                            if (c == '5') work[workTop++] = 93;
                            break;
                        case 93:
                            if (c == '.') pushState(94);
                            break;
                        case 94:
                            if ((bit & 0x1f000000000000L) != 0L) {
                                if (kind > 53) kind = 53;
                                pushState(94);
                            }
                            break;
                        case 95:
                            if (c == '6') work[workTop++] = 96;
                            break;
                        case 96:
                            if (c == '.') pushState(97);
                            break;
                        case 97:
                            if ((bit & 0x3f000000000000L) != 0L) {
                                if (kind > 54) kind = 54;
                                pushState(97);
                            }
                            break;
                        case 98:
                            if (c == '7') work[workTop++] = 99;
                            break;
                        case 99:
                            if (c == '.') pushState(100);
                            break;
                        case 100:
                            if ((bit & 0x7f000000000000L) != 0L) {
                                if (kind > 55) kind = 55;
                                pushState(100);
                            }
                            break;
                        case 101:
                            if (c == '8') work[workTop++] = 102;
                            break;
                        case 102:
                            if (c == '.') pushState(103);
                            break;
                        case 103:
                            if ((bit & 0xff000000000000L) != 0L) {
                                if (kind > 56) kind = 56;
                                pushState(103);
                            }
                            break;
                        case 104:
                            if (c == '9') work[workTop++] = 105;
                            break;
                        case 105:
                            if (c == '.') pushState(106);
                            break;
                        case 106:
                            if ((bit & 0x1ff000000000000L) != 0L) {
                                if (kind > 57) kind = 57;
                                pushState(106);
                            }
                            break;
                        case 107:
                            if (c == '0') work[workTop++] = 108;
                            break;
                        case 108:
                            if (c == '.') pushState(109);
                            break;
                        case 109:
                            if ((bit & 0x3ff000000000000L) != 0L) {
                                if (kind > 58) kind = 58;
                                pushState(109);
                            }
                            break;
                        case 110:
                        case 216:
                            // Shared labels: 216 to 242 are queued by 'B'
                            // (STATE_TRANSITIONS[38..73]) and 110 to 214 by 'b'
                            // (STATE_TRANSITIONS[74..109]). Both run the same bodies, so "B10."
                            // and "b10." both reach state 109 and kind 58. The two-digit chains
                            // continue this way up to "B36.", which gives 84.
                            if (c == '1') pushState(107);
                            break;
                        case 111:
                            if (c == '1') work[workTop++] = 112;
                            break;
                        case 112:
                            if (c == '.') pushState(113);
                            break;
                        case 113:
                            // The two-digit chains accept here on the first-range mask and again
                            // in the 64-127 branch on masks of their own, re-queuing themselves in
                            // both, so their kind holds across characters from either range.
                            if ((bit & 0x3ff000000000000L) != 0L) {
                                if (kind > 59) kind = 59;
                                pushState(113);
                            }
                            break;
                        case 114:
                        case 217:
                            if (c == '1') pushState(111);
                            break;
                        case 115:
                            if (c == '2') work[workTop++] = 116;
                            break;
                        case 116:
                            if (c == '.') pushState(117);
                            break;
                        case 117:
                            if ((bit & 0x3ff000000000000L) != 0L) {
                                if (kind > 60) kind = 60;
                                pushState(117);
                            }
                            break;
                        case 118:
                        case 218:
                            if (c == '1') pushState(115);
                            break;
                        case 119:
                            if (c == '3') work[workTop++] = 120;
                            break;
                        case 120:
                            if (c == '.') pushState(121);
                            break;
                        case 121:
                            if ((bit & 0x3ff000000000000L) != 0L) {
                                if (kind > 61) kind = 61;
                                pushState(121);
                            }
                            break;
                        case 122:
                        case 219:
                            if (c == '1') pushState(119);
                            break;
                        case 123:
                            if (c == '4') work[workTop++] = 124;
                            break;
                        case 124:
                            if (c == '.') pushState(125);
                            break;
                        case 125:
                            if ((bit & 0x3ff000000000000L) != 0L) {
                                if (kind > 62) kind = 62;
                                pushState(125);
                            }
                            break;
                        case 126:
                        case 220:
                            if (c == '1') pushState(123);
                            break;
                        case 127:
                            if (c == '5') work[workTop++] = 128;
                            break;
                        case 128:
                            if (c == '.') pushState(129);
                            break;
                        case 129:
                            if ((bit & 0x3ff000000000000L) != 0L) {
                                if (kind > 63) kind = 63;
                                pushState(129);
                            }
                            break;
                        case 130:
                        case 221:
                            if (c == '1') pushState(127);
                            break;
                        case 131:
                            if (c == '6') work[workTop++] = 132;
                            break;
                        case 132:
                            if (c == '.') pushState(133);
                            break;
                        case 133:
                            if ((bit & 0x3ff000000000000L) != 0L) {
                                if (kind > 64) kind = 64;
                                pushState(133);
                            }
                            break;
                        case 134:
                        case 222:
                            if (c == '1') pushState(131);
                            break;
                        case 135:
                            if (c == '7') work[workTop++] = 136;
                            break;
                        case 136:
                            if (c == '.') pushState(137);
                            break;
                        case 137:
                            if ((bit & 0x3ff000000000000L) != 0L) {
                                if (kind > 65) kind = 65;
                                pushState(137);
                            }
                            break;
                        case 138:
                        case 223:
                            if (c == '1') pushState(135);
                            break;
                        case 139:
                            if (c == '8') work[workTop++] = 140;
                            break;
                        case 140:
                            if (c == '.') pushState(141);
                            break;
                        case 141:
                            if ((bit & 0x3ff000000000000L) != 0L) {
                                if (kind > 66) kind = 66;
                                pushState(141);
                            }
                            break;
                        case 142:
                        case 224:
                            if (c == '1') pushState(139);
                            break;
                        case 143:
                            if (c == '9') work[workTop++] = 144;
                            break;
                        case 144:
                            if (c == '.') pushState(145);
                            break;
                        case 145:
                            if ((bit & 0x3ff000000000000L) != 0L) {
                                if (kind > 67) kind = 67;
                                pushState(145);
                            }
                            break;
                        case 146:
                        case 225:
                            if (c == '1') pushState(143);
                            break;
                        case 147:
                            if (c == '0') work[workTop++] = 148;
                            break;
                        case 148:
                            if (c == '.') pushState(149);
                            break;
                        case 149:
                            if ((bit & 0x3ff000000000000L) != 0L) {
                                if (kind > 68) kind = 68;
                                pushState(149);
                            }
                            break;
                        case 150:
                        case 226:
                            // From "B20." on, the first digit is '2' and the chain kinds continue
                            // from 68; from "B30." the first digit is '3' and they continue from
                            // 78.
                            if (c == '2') pushState(147);
                            break;
                        case 151:
                            if (c == '1') work[workTop++] = 152;
                            break;
                        case 152:
                            if (c == '.') pushState(153);
                            break;
                        case 153:
                            if ((bit & 0x3ff000000000000L) != 0L) {
                                if (kind > 69) kind = 69;
                                pushState(153);
                            }
                            break;
                        case 154:
                        case 227:
                            if (c == '2') pushState(151);
                            break;
                        case 155:
                            if (c == '2') work[workTop++] = 156;
                            break;
                        case 156:
                            if (c == '.') pushState(157);
                            break;
                        case 157:
                            if ((bit & 0x3ff000000000000L) != 0L) {
                                if (kind > 70) kind = 70;
                                pushState(157);
                            }
                            break;
                        case 158:
                        case 228:
                            if (c == '2') pushState(155);
                            break;
                        case 159:
                            if (c == '3') work[workTop++] = 160;
                            break;
                        case 160:
                            if (c == '.') pushState(161);
                            break;
                        case 161:
                            if ((bit & 0x3ff000000000000L) != 0L) {
                                if (kind > 71) kind = 71;
                                pushState(161);
                            }
                            break;
                        case 162:
                        case 229:
                            if (c == '2') pushState(159);
                            break;
                        case 163:
                            if (c == '4') work[workTop++] = 164;
                            break;
                        case 164:
                            if (c == '.') pushState(165);
                            break;
                        case 165:
                            if ((bit & 0x3ff000000000000L) != 0L) {
                                if (kind > 72) kind = 72;
                                pushState(165);
                            }
                            break;
                        case 166:
                        case 230:
                            if (c == '2') pushState(163);
                            break;
                        case 167:
                            if (c == '5') work[workTop++] = 168;
                            break;
                        case 168:
                            if (c == '.') pushState(169);
                            break;
                        case 169:
                            if ((bit & 0x3ff000000000000L) != 0L) {
                                if (kind > 73) kind = 73;
                                pushState(169);
                            }
                            break;
                        case 170:
                        case 231:
                            if (c == '2') pushState(167);
                            break;
                        case 171:
                            if (c == '6') work[workTop++] = 172;
                            break;
                        case 172:
                            if (c == '.') pushState(173);
                            break;
                        case 173:
                            if ((bit & 0x3ff000000000000L) != 0L) {
                                if (kind > 74) kind = 74;
                                pushState(173);
                            }
                            break;
                        case 174:
                        case 232:
                            if (c == '2') pushState(171);
                            break;
                        case 175:
                            if (c == '7') work[workTop++] = 176;
                            break;
                        case 176:
                            if (c == '.') pushState(177);
                            break;
                        case 177:
                            if ((bit & 0x3ff000000000000L) != 0L) {
                                if (kind > 75) kind = 75;
                                pushState(177);
                            }
                            break;
                        case 178:
                        case 233:
                            if (c == '2') pushState(175);
                            break;
                        case 179:
                            if (c == '8') work[workTop++] = 180;
                            break;
                        case 180:
                            if (c == '.') pushState(181);
                            break;
                        case 181:
                            if ((bit & 0x3ff000000000000L) != 0L) {
                                if (kind > 76) kind = 76;
                                pushState(181);
                            }
                            break;
                        case 182:
                        case 234:
                            if (c == '2') pushState(179);
                            break;
                        case 183:
                            if (c == '9') work[workTop++] = 184;
                            break;
                        case 184:
                            if (c == '.') pushState(185);
                            break;
                        case 185:
                            if ((bit & 0x3ff000000000000L) != 0L) {
                                if (kind > 77) kind = 77;
                                pushState(185);
                            }
                            break;
                        case 186:
                        case 235:
                            if (c == '2') pushState(183);
                            break;
                        case 187:
                            if (c == '0') work[workTop++] = 188;
                            break;
                        case 188:
                            if (c == '.') pushState(189);
                            break;
                        case 189:
                            if ((bit & 0x3ff000000000000L) != 0L) {
                                if (kind > 78) kind = 78;
                                pushState(189);
                            }
                            break;
                        case 190:
                        case 236:
                            if (c == '3') pushState(187);
                            break;
                        case 191:
                            if (c == '1') work[workTop++] = 192;
                            break;
                        case 192:
                            if (c == '.') pushState(193);
                            break;
                        case 193:
                            if ((bit & 0x3ff000000000000L) != 0L) {
                                if (kind > 79) kind = 79;
                                pushState(193);
                            }
                            break;
                        case 194:
                        case 237:
                            if (c == '3') pushState(191);
                            break;
                        case 195:
                            if (c == '2') work[workTop++] = 196;
                            break;
                        case 196:
                            if (c == '.') pushState(197);
                            break;
                        case 197:
                            if ((bit & 0x3ff000000000000L) != 0L) {
                                if (kind > 80) kind = 80;
                                pushState(197);
                            }
                            break;
                        case 198:
                        case 238:
                            if (c == '3') pushState(195);
                            break;
                        case 199:
                            if (c == '3') work[workTop++] = 200;
                            break;
                        case 200:
                            if (c == '.') pushState(201);
                            break;
                        case 201:
                            if ((bit & 0x3ff000000000000L) != 0L) {
                                if (kind > 81) kind = 81;
                                pushState(201);
                            }
                            break;
                        case 202:
                        case 239:
                            if (c == '3') pushState(199);
                            break;
                        case 203:
                            if (c == '4') work[workTop++] = 204;
                            break;
                        case 204:
                            if (c == '.') pushState(205);
                            break;
                        case 205:
                            if ((bit & 0x3ff000000000000L) != 0L) {
                                if (kind > 82) kind = 82;
                                pushState(205);
                            }
                            break;
                        case 206:
                        case 240:
                            if (c == '3') pushState(203);
                            break;
                        case 207:
                            if (c == '5') work[workTop++] = 208;
                            break;
                        case 208:
                            if (c == '.') pushState(209);
                            break;
                        case 209:
                            if ((bit & 0x3ff000000000000L) != 0L) {
                                if (kind > 83) kind = 83;
                                pushState(209);
                            }
                            break;
                        case 210:
                        case 241:
                            if (c == '3') pushState(207);
                            break;
                        case 211:
                            if (c == '6') work[workTop++] = 212;
                            break;
                        case 212:
                            if (c == '.') pushState(213);
                            break;
                        case 213:
                            if ((bit & 0x3ff000000000000L) != 0L) {
                                if (kind > 84) kind = 84;
                                pushState(213);
                            }
                            break;
                        case 214:
                        case 242:
                            if (c == '3') pushState(211);
                            break;
                        case 243:
                            // Queues the five '<' successors from STATE_TRANSITIONS[10..14], the
                            // same states that nextToken's '<' dispatch reaches through state 244.
                            if (c == '<') pushRange(10, 14);
                            break;
                        case 244:
                            // A '-' queues 250 here, where a following '>' gives 118. The second
                            // if also queues 246, where a following '-' gives 114. This keeps both
                            // "<->" and "<--" possible after "<-".
                            if (c == '-') work[workTop++] = 250;
                            else if (c == '/') work[workTop++] = 248;
                            else if (c == '=') {
                                if (kind > 105) kind = 105;
                            } else if (c == '>' && kind > 103) kind = 103;
                            if (c == '-') work[workTop++] = 246;
                            break;
                        case 245:
                            if (c == '=' && kind > 105) kind = 105;
                            break;
                        case 246:
                            if (c == '-' && kind > 114) kind = 114;
                            break;
                        case 247:
                            if (c == '-') work[workTop++] = 246;
                            break;
                        case 248:
                            // Last step of "</-": '/' from 244 or 249 queues 248, and '-' here
                            // gives 116.
                            if (c == '-' && kind > 116) kind = 116;
                            break;
                        case 249:
                            if (c == '/') work[workTop++] = 248;
                            break;
                        case 250:
                            if (c == '>' && kind > 118) kind = 118;
                            break;
                        case 251:
                            if (c == '-') work[workTop++] = 250;
                            break;
                        case 253:
                        case 254:
                            // Entered through STATE_TRANSITIONS[25..30] after '~' or a NOT_SIGN
                            // character. A following '&', "&&" or "/\" gives 117, and '|', "||" or
                            // "\/" gives 119. For example, "~&" is kind 117 at position 1, and
                            // "~&&" is 117 at position 2.
                            if (c == '&' && kind > 117) kind = 117;
                            break;
                        case 255:
                            if (c == '&') work[workTop++] = 254;
                            break;
                        case 257:
                            if (c == '/') work[workTop++] = 256;
                            break;
                        case 261:
                            if (c == '/' && kind > 119) kind = 119;
                            break;
                        case 263:
                            if (c == '-') pushRange(8, 9);
                            break;
                        case 264:
                            if (c == '>' && kind > 113) kind = 113;
                            break;
                        case 265: {
                            // Whitespace queues both 62/57 and 61/59, so after any amount of it
                            // either '+' or '-' completes kind 130.
                            boolean whitespace = (bit & 0x100002600L) != 0L;
                            if (whitespace) pushPair(62, 57);
                            else if (c == '+') {
                                if (kind > 130) kind = 130;
                            } else if (c == '-') {
                                if (kind > 130) kind = 130;
                            } else if (c == '/') work[workTop++] = 266;
                            // A '-' both accepts 130 above and queues 264 here, which is why "-->"
                            // ends as 113 at position 2 rather than 130 at position 1.
                            if (whitespace) pushPair(61, 59);
                            else if (c == '-') work[workTop++] = 264;
                            break;
                        }
                        case 266:
                            if (c == '>' && kind > 115) kind = 115;
                            break;
                        case 267:
                            if (c == '/') work[workTop++] = 266;
                            break;
                        case 268:
                            // Does the same as state 5's first check, accepting 48 and queuing
                            // STATE_TRANSITIONS[0..7].
                            if ((bit & 0x3ff000000000000L) != 0L) {
                                if (kind > 48) kind = 48;
                                pushStates(0, 7);
                            }
                            break;
                        case 269:
                            // 269 re-queues itself and state 0 on each mask character; it accepts
                            // nothing itself, so such a run only matches once '.' and state 1
                            // follow.
                            if ((bit & 0x3ff000000000000L) != 0L) pushPair(269, 0);
                            break;
                        case 270:
                            if ((bit & 0x3ff000000000000L) != 0L) {
                                if (kind > 48) kind = 48;
                                pushPair(270, 2);
                            }
                            break;
                        case 271:
                            // States 271 to 275 accept kind 88 only after two '_' characters, each
                            // preceded by characters of the mask. 271 and 273 loop on the mask,
                            // 272 and 274 wait for '_', and 275 accepts and loops.
                            if ((bit & 0x3ff000000000000L) != 0L) pushPair(271, 272);
                            break;
                        case 273:
                            if ((bit & 0x3ff000000000000L) != 0L) pushPair(273, 274);
                            break;
                        case 275:
                            if ((bit & 0x3ff000000000000L) != 0L) {
                                if (kind > 88) kind = 88;
                                work[workTop++] = 275;
                            }
                            break;
                        case 276: {
                            // Start state for '+'. Whitespace queues 58/59 and 56/57, and a '+' or
                            // '-' straight away accepts 130 at position 1.
                            boolean whitespace = (bit & 0x100002600L) != 0L;
                            if (whitespace) pushPair(58, 59);
                            else if ((c == '-' || c == '+') && kind > 130) kind = 130;
                            if (whitespace) pushPair(56, 57);
                            break;
                        }
                        default:
                            break;
                    }
                } while (i != startsAt);
            } else if (ch < 128) {
                // Only the low six bits pick the mask bit here, so these masks use a different
                // layout from those of the branch above; for 'd' (code 100) bit is 1L << 36.
                long bit = 1L << (ch & 63);
                do {
                    i--;
                    switch (work[i]) {
                        case 2:
                            if ((bit & 0x2000000020L) != 0L) pushRange(110, 111);
                            break;
                        case 5:
                            // As in the first branch, the two if-chains are independent. '~'
                            // accepts 110 and queues STATE_TRANSITIONS[25..30] in the first chain,
                            // and queues state 19 in the second, so "~=" reaches 103. '|' accepts
                            // 108 and queues 28, so "||" stays 108.
                            if ((bit & 0x7fffffe87fffffeL) != 0L) {
                                if (kind > 122) kind = 122;
                                pushPair(50, 52);
                            } else if ((bit & 0x110000001L) != 0L) {
                                if (kind > 125) kind = 125;
                            } else if (c == '~') {
                                if (kind > 110) kind = 110;
                                pushRange(25, 30);
                            } else if (c == '|') work[workTop++] = 28;
                            if ((bit & 0x10000000100L) != 0L) work[workTop++] = 12;
                            else if ((bit & 0x800000008000L) != 0L) work[workTop++] = 9;
                            else if ((bit & 0x400000004L) != 0L) work[workTop++] = 6;
                            else if (c == '@') pushRange(31, 35);
                            else if (c == 'd') pushRange(36, 37);
                            else if (c == '\\') work[workTop++] = 30;
                            else if (c == '|') {
                                if (kind > 108) kind = 108;
                            } else if (c == '~') work[workTop++] = 19;
                            // A third, separate check starts the numbered chains: 'B' queues
                            // STATE_TRANSITIONS[38..73] and 'b' queues [74..109], each through
                            // pushState.
                            if (c == 'B') pushStates(38, 73);
                            else if (c == 'b') pushStates(74, 109);
                            break;
                        case 8:
                            if ((bit & 0x800000008000L) != 0L) work[workTop++] = 9;
                            break;
                        case 11:
                            if ((bit & 0x10000000100L) != 0L) work[workTop++] = 12;
                            break;
                        case 13:
                            if ((bit & 0x7e0000007eL) != 0L) {
                                if (kind > 87) kind = 87;
                                work[workTop++] = 13;
                            }
                            break;
                        case 21:
                            if (c == '~') work[workTop++] = 19;
                            break;
                        case 27:
                        case 28:
                            if (c == '|' && kind > 108) kind = 108;
                            break;
                        case 29:
                            if (c == '|') work[workTop++] = 28;
                            break;
                        case 31:
                            if (c == '\\') work[workTop++] = 30;
                            break;
                        case 35:
                            if (c == '\\' && kind > 109) kind = 109;
                            break;
                        case 49:
                            if ((bit & 0x7fffffe87fffffeL) != 0L) {
                                if (kind > 122) kind = 122;
                                pushPair(50, 52);
                            }
                            break;
                        case 51:
                            if ((bit & 0x7fffffe87fffffeL) != 0L) {
                                if (kind > 122) kind = 122;
                                pushPair(50, 51);
                            }
                            break;
                        case 52:
                            if ((bit & 0x7fffffe87fffffeL) != 0L) {
                                if (kind > 122) kind = 122;
                                // Queues 50, 51 and 52 (STATE_TRANSITIONS[112..114]) through
                                // pushState, so a kind-122 run keeps all three continuation states
                                // in the next step.
                                pushStates(112, 114);
                            }
                            break;
                        case 54:
                            if ((bit & 0x110000001L) != 0L && kind > 125) kind = 125;
                            break;
                        case 63:
                            if (c == 'd') pushRange(36, 37);
                            break;
                        case 65:
                            if (c == 'r') work[workTop++] = 64;
                            break;
                        case 66:
                            if (c == 'e') work[workTop++] = 65;
                            break;
                        case 68:
                            if (c == 'r') work[workTop++] = 67;
                            break;
                        case 69:
                            if (c == 'e') work[workTop++] = 68;
                            break;
                        case 71:
                            if (c == '@') pushRange(31, 35);
                            break;
                        case 72:
                            // Completes "@|" and "@^" as 120, the same kind that "@&", "@<<" and
                            // "@>>" reach in the first branch.
                            if ((c == '|' || c == '^') && kind > 120) kind = 120;
                            break;
                        case 73:
                            if (c == '^') kind = 120;
                            break;
                        case 74:
                            if (c == '|' && kind > 120) kind = 120;
                            break;
                        case 79:
                            if (c == 'b') pushStates(74, 109);
                            break;
                        case 113:
                            if ((bit & 0x200000002L) != 0L) {
                                if (kind > 59) kind = 59;
                                work[workTop++] = 113;
                            }
                            break;
                        case 117:
                            if ((bit & 0x600000006L) != 0L) {
                                if (kind > 60) kind = 60;
                                work[workTop++] = 117;
                            }
                            break;
                        case 121:
                            if ((bit & 0xe0000000eL) != 0L) {
                                if (kind > 61) kind = 61;
                                work[workTop++] = 121;
                            }
                            break;
                        case 125:
                            if ((bit & 0x1e0000001eL) != 0L) {
                                if (kind > 62) kind = 62;
                                work[workTop++] = 125;
                            }
                            break;
                        case 129:
                            if ((bit & 0x3e0000003eL) != 0L) {
                                if (kind > 63) kind = 63;
                                work[workTop++] = 129;
                            }
                            break;
                        case 133:
                            if ((bit & 0x7e0000007eL) != 0L) {
                                if (kind > 64) kind = 64;
                                work[workTop++] = 133;
                            }
                            break;
                        case 137:
                            if ((bit & 0xfe000000feL) != 0L) {
                                if (kind > 65) kind = 65;
                                work[workTop++] = 137;
                            }
                            break;
                        case 141:
                            if ((bit & 0x1fe000001feL) != 0L) {
                                if (kind > 66) kind = 66;
                                work[workTop++] = 141;
                            }
                            break;
                        case 145:
                            if ((bit & 0x3fe000003feL) != 0L) {
                                if (kind > 67) kind = 67;
                                work[workTop++] = 145;
                            }
                            break;
                        case 149:
                            if ((bit & 0x7fe000007feL) != 0L) {
                                if (kind > 68) kind = 68;
                                work[workTop++] = 149;
                            }
                            break;
                        case 153:
                            if ((bit & 0xffe00000ffeL) != 0L) {
                                if (kind > 69) kind = 69;
                                work[workTop++] = 153;
                            }
                            break;
                        case 157:
                            if ((bit & 0x1ffe00001ffeL) != 0L) {
                                if (kind > 70) kind = 70;
                                work[workTop++] = 157;
                            }
                            break;
                        case 161:
                            if ((bit & 0x3ffe00003ffeL) != 0L) {
                                if (kind > 71) kind = 71;
                                work[workTop++] = 161;
                            }
                            break;
                        case 165:
                            if ((bit & 0x7ffe00007ffeL) != 0L) {
                                if (kind > 72) kind = 72;
                                work[workTop++] = 165;
                            }
                            break;
                        case 169:
                            if ((bit & 0xfffe0000fffeL) != 0L) {
                                if (kind > 73) kind = 73;
                                work[workTop++] = 169;
                            }
                            break;
                        case 173:
                            if ((bit & 0x1fffe0001fffeL) != 0L) {
                                if (kind > 74) kind = 74;
                                work[workTop++] = 173;
                            }
                            break;
                        case 177:
                            if ((bit & 0x3fffe0003fffeL) != 0L) {
                                if (kind > 75) kind = 75;
                                work[workTop++] = 177;
                            }
                            break;
                        case 181:
                            if ((bit & 0x7fffe0007fffeL) != 0L) {
                                if (kind > 76) kind = 76;
                                work[workTop++] = 181;
                            }
                            break;
                        case 185:
                            if ((bit & 0xffffe000ffffeL) != 0L) {
                                if (kind > 77) kind = 77;
                                work[workTop++] = 185;
                            }
                            break;
                        case 189:
                            if ((bit & 0x1ffffe001ffffeL) != 0L) {
                                if (kind > 78) kind = 78;
                                work[workTop++] = 189;
                            }
                            break;
                        case 193:
                            if ((bit & 0x3ffffe003ffffeL) != 0L) {
                                if (kind > 79) kind = 79;
                                work[workTop++] = 193;
                            }
                            break;
                        case 197:
                            if ((bit & 0x7ffffe007ffffeL) != 0L) {
                                if (kind > 80) kind = 80;
                                work[workTop++] = 197;
                            }
                            break;
                        case 201:
                            if ((bit & 0xfffffe00fffffeL) != 0L) {
                                if (kind > 81) kind = 81;
                                work[workTop++] = 201;
                            }
                            break;
                        case 205:
                            if ((bit & 0x1fffffe01fffffeL) != 0L) {
                                if (kind > 82) kind = 82;
                                work[workTop++] = 205;
                            }
                            break;
                        case 209:
                            if ((bit & 0x3fffffe03fffffeL) != 0L) {
                                if (kind > 83) kind = 83;
                                work[workTop++] = 209;
                            }
                            break;
                        case 213:
                            if ((bit & 0x7fffffe07fffffeL) != 0L) {
                                if (kind > 84) kind = 84;
                                work[workTop++] = 213;
                            }
                            break;
                        case 215:
                            if (c == 'B') pushStates(38, 73);
                            break;
                        case 252:
                            // Same as state 5's handling of '~': kind 110 and
                            // STATE_TRANSITIONS[25..30] queued for the sequences that give 117 and
                            // 119.
                            if (c == '~') {
                                if (kind > 110) kind = 110;
                                pushRange(25, 30);
                            }
                            break;
                        case 256:
                            // Second character of "/\" after '~': 257 queued 256 on '/', and the
                            // backslash here gives 117.
                            if (c == '\\' && kind > 117) kind = 117;
                            break;
                        case 258:
                        case 259:
                            if (c == '|' && kind > 119) kind = 119;
                            break;
                        case 260:
                            if (c == '|') work[workTop++] = 259;
                            break;
                        case 262:
                            if (c == '\\') work[workTop++] = 261;
                            break;
                        case 272:
                            // The '_' steps of the kind-88 chain. Since '_' has a code from 64 to
                            // 127, these two states only advance in this branch.
                            if (c == '_') work[workTop++] = 273;
                            break;
                        case 274:
                            if (c == '_') work[workTop++] = 275;
                            break;
                        default:
                            break;
                    }
                } while (i != startsAt);
            } else {
                // hiByte selects the 256-character block, and index and bit select one of four
                // words and one bit in it. For example, ch 0x00E9 gives hiByte 0, index 3 and bit
                // 1L << 41, so it is tested against word 3 of a table read with hiByte 0. Every
                // table has exactly four words, which index 0 to 3 always fits.
                int hiByte = ch >> 8;
                int index = (ch & 0xff) >> 6;
                long bit = 1L << (ch & 63);
                do {
                    i--;
                    switch (work[i]) {
                        case 5:
                            // Tests the character against every table in turn. Since each test
                            // only lowers kind, a character found in several tables takes the
                            // smallest of their kinds. PARTIAL_SIGN and NOT_SIGN hits also queue
                            // states, so a longer token can follow them.
                            if (isMultiplySign(hiByte, index, bit) && kind > 95) kind = 95;
                            if (hiByte == 0 && (DIVIDE_SIGN[index] & bit) != 0L && kind > 96) kind = 96;
                            if (hiByte == 34 && (NOT_EQUAL_SIGN[index] & bit) != 0L && kind > 103) kind = 103;
                            if (hiByte == 34 && (LESS_EQUAL_SIGNS[index] & bit) != 0L && kind > 105) kind = 105;
                            if (hiByte == 34 && (GREATER_EQUAL_SIGNS[index] & bit) != 0L && kind > 107) kind = 107;
                            if (isOrSign(hiByte, index, bit) && kind > 108) kind = 108;
                            if (isAndSign(hiByte, index, bit) && kind > 109) kind = 109;
                            if (hiByte == 34 && (ROOT_SIGNS[index] & bit) != 0L && kind > 111) kind = 111;
                            if (hiByte == 33 && (IMPLIES_ARROW[index] & bit) != 0L && kind > 113) kind = 113;
                            if (hiByte == 33 && (IMPLIED_BY_ARROW[index] & bit) != 0L && kind > 114) kind = 114;
                            if (hiByte == 33 && (NOT_IMPLIES_ARROW[index] & bit) != 0L && kind > 115) kind = 115;
                            if (hiByte == 33 && (NOT_IMPLIED_BY_ARROW[index] & bit) != 0L && kind > 116) kind = 116;
                            if (hiByte == 34 && (NAND_SIGN[index] & bit) != 0L && kind > 117) kind = 117;
                            if (hiByte == 33 && (EQUIVALENCE_ARROW[index] & bit) != 0L && kind > 118) kind = 118;
                            if (hiByte == 34 && (NOR_SIGN[index] & bit) != 0L && kind > 119) kind = 119;
                            if (hiByte == 34 && (XOR_SIGN[index] & bit) != 0L && kind > 121) kind = 121;
                            if (isSymbolLetter(hiByte, index, bit) && kind > 124) kind = 124;
                            if (hiByte == 34 && (PARTIAL_SIGN[index] & bit) != 0L) pushRange(115, 116);
                            if (hiByte == 0 && (NOT_SIGN[index] & bit) != 0L) {
                                if (kind > 110) kind = 110;
                                pushRange(25, 30);
                            }
                            break;
                        case 14:
                            if (isMultiplySign(hiByte, index, bit) && kind > 95) kind = 95;
                            break;
                        case 15:
                            if (hiByte == 0 && (DIVIDE_SIGN[index] & bit) != 0L && kind > 96) kind = 96;
                            break;
                        case 22:
                            if (hiByte == 34 && (NOT_EQUAL_SIGN[index] & bit) != 0L && kind > 103) kind = 103;
                            break;
                        case 23:
                            if (hiByte == 34 && (LESS_EQUAL_SIGNS[index] & bit) != 0L && kind > 105) kind = 105;
                            break;
                        case 26:
                            if (hiByte == 34 && (GREATER_EQUAL_SIGNS[index] & bit) != 0L && kind > 107) kind = 107;
                            break;
                        case 27:
                            if (isOrSign(hiByte, index, bit) && kind > 108) kind = 108;
                            break;
                        case 32:
                            if (isAndSign(hiByte, index, bit) && kind > 109) kind = 109;
                            break;
                        case 37:
                            if (hiByte == 34 && (ROOT_SIGNS[index] & bit) != 0L && kind > 111) kind = 111;
                            break;
                        case 38:
                            if (hiByte == 33 && (IMPLIES_ARROW[index] & bit) != 0L && kind > 113) kind = 113;
                            break;
                        case 39:
                            if (hiByte == 33 && (IMPLIED_BY_ARROW[index] & bit) != 0L && kind > 114) kind = 114;
                            break;
                        case 40:
                            if (hiByte == 33 && (NOT_IMPLIES_ARROW[index] & bit) != 0L && kind > 115) kind = 115;
                            break;
                        case 41:
                            if (hiByte == 33 && (NOT_IMPLIED_BY_ARROW[index] & bit) != 0L && kind > 116) kind = 116;
                            break;
                        case 42:
                            if (hiByte == 34 && (NAND_SIGN[index] & bit) != 0L && kind > 117) kind = 117;
                            break;
                        case 43:
                            if (hiByte == 33 && (EQUIVALENCE_ARROW[index] & bit) != 0L && kind > 118) kind = 118;
                            break;
                        case 44:
                            if (hiByte == 34 && (NOR_SIGN[index] & bit) != 0L && kind > 119) kind = 119;
                            break;
                        case 48:
                            if (hiByte == 34 && (XOR_SIGN[index] & bit) != 0L && kind > 121) kind = 121;
                            break;
                        case 53:
                            if (isSymbolLetter(hiByte, index, bit) && kind > 124) kind = 124;
                            break;
                        case 70:
                            if (hiByte == 34 && (PARTIAL_SIGN[index] & bit) != 0L) pushRange(115, 116);
                            break;
                        case 252:
                            if (hiByte == 0 && (NOT_SIGN[index] & bit) != 0L) {
                                if (kind > 110) kind = 110;
                                pushRange(25, 30);
                            }
                            break;
                        case 253:
                            // After '~' or a NOT_SIGN character, state 253 accepts 117 on an
                            // AND_SIGN character and 258 accepts 119 on an OR_SIGN one, matching
                            // what '&' and '|' give in the other branches.
                            if (isAndSign(hiByte, index, bit) && kind > 117) kind = 117;
                            break;
                        case 258:
                            if (isOrSign(hiByte, index, bit) && kind > 119) kind = 119;
                            break;
                        default:
                            break;
                    }
                } while (i != startsAt);
            }
            // Records this step's best kind as the longest match so far. matchLength becomes the
            // position of the character just tested, so a match that ends later overwrites an
            // earlier one.
            if (kind != Integer.MAX_VALUE) {
                tokenKind = kind;
                matchLength = curPos;
                kind = Integer.MAX_VALUE;
            }
            // Swaps the halves: the list just pushed becomes current, popped from i down to the
            // new startsAt, and the next pushes go into the half just emptied.
            curPos++;
            i = workTop;
            workTop = startsAt;
            startsAt = STATE_NO - startsAt;
            // No state survived, so the scan stops. The return value counts the characters
            // examined, which nextToken compares with matchLength to decide how far to back up.
            if (i == startsAt) {
                return curPos;
            }
            try {
                // The next character is read only while some state is alive. Running out of input
                // ends the scan with the match found so far.
                c = r.readChar();
            } catch (IOException e) {
                return curPos;
            }
        }
    }

    // Matches the literal tokens that begin with '@', '[' or '^', falling back to the state machine.
    public final int matchLiteral(long active) {
        CharReader rr = r;
        int pos = 0;
        int litPos = 1;
        char ch;
        try {
            // Reads the character after the literal's first one. Each bit of active stands for one
            // literal that is still possible.
            ch = rr.readChar();
            c = ch;
        } catch (IOException e) {
            // At end of input initialKind is called only for its side effect, which sets tokenKind
            // 125 for '@'. Returning 1 means one character was examined, so nextToken does not
            // back up.
            initialKind(0, active);
            return 1;
        }
        // A second character other than '%' rules out the bracket literals. '^' and '~' still
        // complete "^^" and "@~" when their bit is active.
        if (ch != '%') {
            if (ch != '^') {
                if (ch == '~' && (0x1000000000000L & active) != 0L) {
                    return setMatch(1, 112);
                }
            } else if ((0x400000000L & active) != 0L) {
                return setMatch(1, 98);
            }
            // Otherwise the state machine decides. For '@', initialKind returns state 72. For '['
            // and '^' it returns -1, a state no case handles, so the preset kind stands. For
            // example, "[x" returns 2 with matchLength 0, and nextToken backs up one character.
            return scanFromStart(0, active);
        }
        // Keeps only the bits of "[%]" and "[%%]". For '@' or '^' this is zero, and the '%' is
        // left to the fallback below.
        long active1 = 0xC000000000000000L & active;
        if (active1 != 0L) {
            char ch1;
            try {
                ch1 = rr.readChar();
                c = ch1;
            } catch (IOException e) {
                // Input ended after "[%": the preset kind 128 stands, and returning 2 makes
                // nextToken back up over the '%'.
                initialKind(1, active1);
                return 2;
            }
            if (ch1 == '%') {
                // A second '%' narrows the choice to "[%%]", which needs one more character, ']',
                // to finish.
                long active2 = active1 & 0x8000000000000000L;
                if (active2 != 0L) {
                    char ch2;
                    try {
                        ch2 = (char) (c = rr.readChar());
                    } catch (IOException e) {
                        initialKind(2, active2);
                        return 3;
                    }
                    if (ch2 == ']' && (active2 & 0x8000000000000000L) != 0L) {
                        return setMatch(3, 127);
                    }
                    // A third character other than ']' falls back with litPos 2, so initialKind
                    // returns -1 and four characters count as examined. For example, "[%%x" ends
                    // as '[' with three characters backed up.
                    active1 = active2;
                    litPos = 2;
                }
                return scanFromStart(litPos, active1);
            }
            // ']' right after "[%" completes kind 126 at position 2, with nothing to back up.
            if (ch1 == ']' && (0x4000000000000000L & active1) != 0L) {
                return setMatch(2, 126);
            }
            // Any other character after "[%" falls back at position 1: "[%x" returns 3, and
            // nextToken backs up over '%' and 'x'.
            active = active1;
            pos = 1;
        }
        return scanFromStart(pos, active);
    }

    /**
     * All scan fields start at zero. The first scanStates step raises genStamp to 1, so the zeroed
     * gen entries never count as already queued.
     */
    public StateLexer(CharReader r) { this.r = r; }

    /**
     * Looks the character up in the table for its high byte (0, 34 or 42). lo must be 0 to 3, as
     * scanStates computes it, and any other high byte is not a multiply sign.
     */
    public static final boolean isMultiplySign(int hi, int lo, long bs) {
        switch (hi) {
            case 0: return ((MULTIPLY_LATIN1[lo] & bs) != 0L);
            case 34: return ((MULTIPLY_OPERATORS[lo] & bs) != 0L);
            case 42: return ((MULTIPLY_SUPPLEMENTAL[lo] & bs) != 0L);
        }
        return false;
    }

    /**
     * Looks the character up in GREEK_LETTERS, LETTERLIKE_SYMBOLS or MATH_LETTER_SYMBOLS by high
     * byte 3, 33 or 34; every other block returns false.
     */
    public static final boolean isSymbolLetter(int hi, int lo, long bs) {
        switch (hi) {
            case 3: return ((GREEK_LETTERS[lo] & bs) != 0L);
            case 33: return ((LETTERLIKE_SYMBOLS[lo] & bs) != 0L);
            case 34: return ((MATH_LETTER_SYMBOLS[lo] & bs) != 0L);
        }
        return false;
    }

    /**
     * Only high byte 34 has an OR_SIGN table, so any other block returns false.
     */
    public static final boolean isOrSign(int hi, int lo, long bs) {
        switch (hi) {
            case 34: return ((OR_SIGN[lo] & bs) != 0L);
        }
        return false;
    }

    /**
     * Only high byte 34 has an AND_SIGN table, so any other block returns false.
     */
    public static final boolean isAndSign(int hi, int lo, long bs) {
        switch (hi) {
            case 34: return ((AND_SIGN[lo] & bs) != 0L);
        }
        return false;
    }

    /**
     * Called when genStamp reaches Integer.MAX_VALUE. Entries become MIN_VALUE and the stamp
     * restarts one above that, so no entry matches until its state is queued again.
     */
    public final void resetGenerations() {
        genStamp = -2147483647;
        for (int i = STATE_NO; i --> 0; ) gen[i] = Integer.MIN_VALUE;
    }

    /**
     * Pushes STATE_TRANSITIONS[from] through STATE_TRANSITIONS[to] inclusive, and the do-while
     * pushes at least one entry. Unlike pushStates it does not consult or update gen.
     */
    public final void pushRange(int from, int to) {
        do work[workTop++] = STATE_TRANSITIONS[from];
        while (from++ != to);
    }

    /**
     * Queues s for the next character unless it was already queued in this step. s indexes gen, so
     * it must be below STATE_NO.
     */
    public final void pushState(int s) {
        if (gen[s] != genStamp) {
            work[workTop++] = s;
            gen[s] = genStamp;
        }
    }

    /**
     * Covers the same inclusive index range as pushRange, but each state goes through pushState,
     * so it is queued at most once per step.
     */
    public final void pushStates(int i, int to) {
        do pushState(STATE_TRANSITIONS[i]);
        while (i++ != to);
    }

    /**
     * Queues two states, each with the duplicate check. The callers use it for a state that loops
     * on itself together with the state that follows it.
     */
    public final void pushPair(int a, int b) {
        pushState(a);
        pushState(b);
    }

    /**
     * Presets the one-character kind tk at position 0, then reads the next character and runs the
     * state machine from state at position 1. If no next character can be read, it returns 1, so
     * the token is the single character with nothing to back up.
     */
    public final int startMatch(int tk, int state) {
        tokenKind = tk;
        matchLength = 0;
        int st;
        try { c = r.readChar(); }
        catch (IOException e) { return 1; }
        st = scanStates(state, 1);
        return st;
    }

    /**
     * Runs the state machine from the state that initialKind picks, with the current character at
     * position i + 1. For i other than 0 the start state is -1, which no case handles, so the scan
     * ends after one step, returns i + 2, and only a kind set earlier can match.
     */
    public final int scanFromStart(int i, long m) {
        return scanStates(initialKind(i, m), i + 1);
    }

    /**
     * Records a fixed literal that ends at position pos and returns pos + 1 characters examined,
     * so nextToken finds nothing to back up. For example, setMatch(3, 127) for "[%%]" returns 4.
     */
    public final int setMatch(int pos, int kind) {
        tokenKind = kind;
        matchLength = pos;
        return pos + 1;
    }

    /**
     * Returns the start state for the first active literal bit, checked in a fixed order. Only the
     * '@' bit also sets kind 125. With i nonzero, or with no listed bit set (as for '[' and '^'),
     * it returns -1.
     */
    public final int initialKind(int i, long m) {
        if (i != 0) return -1;
        if ((0x2000000L & m) != 0L) return 46;
        if ((0x40000000000L & m) != 0L) return 24;
        if ((0x20000000L & m) != 0L) return 276;
        if ((0x1000000000000L & m) != 0L) { tokenKind = 125; return 72; }
        if ((0x40000000L & m) != 0L) return 265;
        if ((0x10000000000L & m) != 0L) return 244;
        if ((0x1000000000L & m) != 0L) return 19;
        return -1;
    }
}
