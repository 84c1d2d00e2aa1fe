/*
 * Parses a token stream from StateLexer by recursive descent, choosing between alternatives with a
 * small bounded lookahead. The void read methods consume tokens and move head forward, while the
 * boolean scan methods only walk cursor over a lazily linked token list and return true on a
 * mismatch. At each lookahead site the code sets cursor and frontier to head with a budget of two
 * new tokens, runs a scan, and saves the start and budget under a fixed index with memoize. When
 * consume meets an unexpected kind, it replays every memo still live through a switch with
 * recording on. This lets tokenMismatch gather the kinds tried at each position into the sequences
 * carried by the thrown ParseException.
 */
package parser;

import androidx.activity.result.c_2;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * Needed because expectedSeqs is declared as a raw ArrayList and recordExpected casts it to
 * ArrayList<int[]> to iterate; the class also takes TOKEN_NAMES from CharSupplier for the error it
 * builds in consume.
 */
@SuppressWarnings("unchecked")
final
public class GrammarParser implements CharSupplier
{

    /**
     * One saved lookahead: result is the head token the scan started after, length is the budget
     * it started with, and expiry is the generation up to which its scanned tokens still lie ahead
     * of head; next links further saves made under the same index.
     */
    public static final class Memo
    {
        /**
         * Set by memoize to generation plus the number of tokens the scan actually pulled; the
         * memo counts as live while expiry is above the current generation. Example: saved at
         * generation 5 after pulling 2 tokens gives 7, so it is still live after one more consume
         * (7 > 6) and stale after the second (7 > 7 fails).
         */
        public int    expiry;
        /**
         * The head at save time, so the first scanned token is result.next; consume's periodic
         * sweep sets it to null once the memo is stale, dropping the reference to old tokens.
         */
        public Token  result;
        /**
         * The budget the scan began with; consume copies it back into lookahead before replaying,
         * so the replay pulls no more tokens than the original scan could.
         */
        public int    length;
        /**
         * Further memos for the same index; memoize appends a node only when every node already in
         * the chain is live.
         */
        public Memo   next;
    }

    /**
     * The only token source; nextToken is called just where a token's next link is still null, so
     * each token is lexed once and then shared by consume and by every scan that walks past it.
     */
    public final StateLexer lexer;
    /**
     * Last consumed token. It starts as an empty sentinel whose next becomes the first real token,
     * and each lookahead scan begins from here.
     */
    public Token   head;
    /**
     * Furthest token reached by the current scan; only stepping beyond it costs budget, so
     * backtracking over tokens behind it is free.
     */
    public Token   frontier;
    /**
     * Position of the running scan; scan methods copy it into a local before an alternative and
     * write it back to backtrack after a mismatch.
     */
    public Token   cursor;
    /**
     * Count of successful consumes, starting at 0; memo expiry values are compared against it to
     * tell live memos from stale ones.
     */
    public int     generation;
    /**
     * Tokens the running scan may still pull beyond frontier; tokenMismatch decrements it on each
     * new token and throws FAILURE when a match brings it to exactly zero.
     */
    public int     lookahead;
    /**
     * One chain per lookahead index 0 to 153. The indices come from the memoize calls in the read
     * methods, and consume's replay switch uses the same numbers, so both must change together.
     */
    public final Memo[] memos = new Memo[154];

    /**
     * One shared instance, thrown by tokenMismatch when a match spends the whole budget. Each
     * lookahead site catches it and leaves matched at its initial true, so here it stands for a
     * lookahead that matched as far as it was allowed to look.
     */
    public static final ParseFailure FAILURE = new ParseFailure();

    /**
     * Extends Error so it can pass through the boolean scan methods and the read methods without
     * being declared in any throws clause.
     */
    public static final class ParseFailure extends Error
    {
        /**
         * Returning this skips stack capture; the throw happens on many successful lookaheads, and
         * the single static instance carries no per-throw state.
         */
        @Override
        public final Throwable fillInStackTrace() { return this; }
    }

    /**
     * Builds the reader and lexer over the stream and prepares the sentinel head and memo chains;
     * no token is read until the first consume or scan asks for one.
     */
    public GrammarParser(ByteArrayInputStream input)
    {
        CharReader reader;
        // CharReader's constructor declares UnsupportedEncodingException; it is rethrown wrapped
        // in RuntimeException so the constructor needs no throws clause.
        try
        {
            reader = new CharReader(input);
        }
        catch (UnsupportedEncodingException uee)
        {
            throw new RuntimeException(uee);
        }
        this.lexer = new StateLexer(reader);
        // The sentinel never holds a parsed token; consume and tokenMismatch fill its next link on
        // first use, and position counting in tokenMismatch treats it as position 0.
        this.head    = new Token();
        this.generation = 0;
        // Each chain gets a head node so memoize and the sweep can walk memos[i] without a null
        // check; a fresh node has expiry 0, which is not above generation 0, so it is free for the
        // first save.
        for (int i = 0; i < memos.length; i++)
            memos[i] = new Memo();
    }

    /**
     * True only during consume's replay of live memos; it makes tokenMismatch report each tried
     * kind and its position to recordExpected.
     */
    public boolean recording = false;
    /**
     * Successful consumes since the last memo sweep; consume resets it to 0 once it passes 100.
     */
    public int sweepCounter   = 0;
    /**
     * Raw list of int[] kind sequences for the error report; consume clears it at the start of
     * each report and then fills it during the replay.
     */
    public final ArrayList expectedSeqs = new ArrayList<>();
    /**
     * The latest one-element seed from consume or the latest snapshot taken by recordExpected.
     */
    public int[] expectedSeq;
    /**
     * Kind that consume failed to find, or -1 when none is pending; consume uses it once to seed
     * the expected list and then resets it.
     */
    public int pendingKind    = -1;
    /**
     * Kinds reported at positions 1 to 99 past head during the replay, where position p is stored
     * at index p-1.
     */
    public final int[] expectedBuffer  = new int[100];
    /**
     * Number of valid entries at the front of expectedBuffer; it is truncated when a replayed scan
     * jumps back to an earlier position.
     */
    public int expectedCount;

    /**
     * Turns the stream of (kind, position) reports from tokenMismatch into sequences. A report one
     * step past the buffered length extends the buffer. Any other position ends the current
     * sequence, snapshots it and restarts the buffer at that position. Example: the reports (A,1),
     * (B,2), (C,1) leave the buffer as [A,B] after the second report; the third report snapshots
     * [A,B] and leaves the buffer as [C].
     */
    public final void recordExpected(int kind, int pos)
    {
        // Positions of 100 or more would index past expectedBuffer, so those reports are dropped.
        if (pos >= 100)
        {
            return;
        }

        int count = expectedCount;
        // The position follows on directly from the buffered sequence, so the kind is appended at
        // index count.
        if (pos == count + 1)
        {
            expectedCount = count + 1;
            expectedBuffer[count] = kind;
        }
        else if (count != 0)
        {
            // A jump back or a skip ahead ends the buffered sequence. With an empty buffer there
            // is nothing to close, so a report at any position but 1 is ignored when count is 0.
            expectedSeq = new int[count];
            for (int i = 0; i < expectedCount; i++)
            {
                expectedSeq[i] = expectedBuffer[i];
            }

            // Compares the snapshot with each stored sequence of the same length, element by
            // element; a differing element moves on to the next stored entry, and at the first
            // stored entry with identical contents the snapshot is appended and the search stops.
            entries:
            for (int[] arr : (ArrayList<int[]>) expectedSeqs)
            {
                if (arr.length == expectedSeq.length)
                {
                    for (int j = 0; j < expectedSeq.length; j++)
                    {
                        if (arr[j] != expectedSeq[j])
                        {
                            continue entries;
                        }
                    }
                    expectedSeqs.add(expectedSeq);
                    break;
                }
            }
            // Keeps the first pos-1 buffered kinds and places the new kind at pos-1, so a prefix
            // shared with the previous scan is reused. Example: the buffer [A,B,C] and the report
            // (D,2) give [A,D]. The final report at position 0 from consume only closes the
            // sequence.
            if (pos != 0)
            {
                expectedCount = pos;
                expectedBuffer[pos - 1] = kind;
            }
        }
    }

    /**
     * Saves the lookahead just run under index rule. Each site calls it from a finally block, so
     * it runs whether the scan returned or threw FAILURE, and it reads lookahead as the budget
     * left over.
     */
    public final void memoize(int rule, int length)
    {
        Memo memo = memos[rule];
        // Skips memos that are still live so a pending save made at an earlier head position is
        // not overwritten; the first stale node in the chain is reused.
        while (memo.expiry > generation)
        {
            if (memo.next == null)
            {
                // Every node is live, so a new node is linked at the end and filled in.
                memo = memo.next = new Memo();
                break;
            }
            memo = memo.next;
        }
        // length minus the remaining lookahead is the number of tokens the scan pulled. Example:
        // budget 2 with 1 left at generation 10 gives expiry 11, live until one more token is
        // consumed; a scan that threw FAILURE left 0, giving 12.
        memo.expiry = generation + length - lookahead;
        memo.result = head;
        memo.length = length;
    }

    /* Returns true when the scanned token is not of the given kind; throws FAILURE once the lookahead is used up. */
    public final boolean tokenMismatch(int kind)
    {
        // At the frontier a step costs one unit of budget and, for a token not yet linked, pulls
        // it from the lexer; both cursor and frontier then move onto it.
        if (cursor == frontier)
        {
            lookahead -= 1;
            Token next = cursor.next;
            if (next == null)
                next = cursor.next = lexer.nextToken();
            cursor = frontier = next;
        }
        else
        {
            // Behind the frontier, after a backtrack, the cursor just follows links that are
            // already built, and the budget is unchanged.
            cursor = cursor.next;
        }

        // Counts the steps from head to cursor, where head.next is position 1. A replayed memo can
        // start before head; walking forward from head never reaches such a cursor, so t ends at
        // null and nothing is recorded.
        if (recording)
        {
            Token t = head;
            int pos = 0;
            while (t != null && t != cursor)
            {
                t = t.next;
                pos++;
            }
            if (t != null)
            {
                recordExpected(kind, pos);
            }
        }

        // A mismatch is reported at once. A match that spends the last unit of budget at the
        // frontier throws instead of returning false. Example: budget 2, matching 89 leaves 1, and
        // matching 110 next leaves 0 and throws FAILURE.
        if (cursor.kind != kind)
            return true;
        else if (lookahead == 0 && cursor == frontier)
            throw FAILURE;
        else
            return false;
    }

    /* On a mismatch the saved lookaheads are re-run to collect the expected sequences for the exception. */
    public final void consume(int kind) throws ParseException
    {
        // Advances head by one token, linking it from the lexer the first time it is needed.
        Token previous = this.head;
        Token next = previous.next;
        if (next == null)
        {
            next = lexer.nextToken();
            previous.next = next;
        }

        // head moves before the kind test, so the success path needs no further step and the
        // failure path must move it back.
        this.head = next;
        if (next.kind == kind)
        {
            // Each consumed token advances generation by one, which ages every memo whose scanned
            // range ended at or before this token.
            generation += 1;
            sweepCounter++;
            // On every 101st successful consume all chains are walked, and memos whose expiry is
            // below generation drop their token. A memo whose expiry equals generation is already
            // stale but keeps its token until a later sweep.
            if (sweepCounter > 100)
            {
                sweepCounter = 0;
                for (int i = 0; i < memos.length; i++)
                {
                    Memo memo = memos[i];
                    do
                    {
                        if (memo.expiry < generation)
                            memo.result = null;
                        memo = memo.next;
                    } while (memo != null);
                }
            }
            return;
        }

        // Undoes the advance, so the exception reports the last token that did match and head is
        // where the replayed memos expect it.
        this.head = previous;

        pendingKind = kind;
        expectedSeqs.clear();

        // The failed kind is seeded as a one-element sequence; kind must be below 132, or indexing
        // this array throws.
        boolean[] kinds = new boolean[132];
        if (pendingKind >= 0)
        {
            kinds[pendingKind] = true;
            pendingKind = -1;
        }
        for (int i = 0; i < 132; i++)
        {
            if (kinds[i])
            {
                int[] arr = new int[1];
                expectedSeq = arr;
                arr[0] = i;
                expectedSeqs.add(arr);
            }
        }

        // The replay starts with an empty buffer and recording on. The scan of every live memo is
        // then rerun from its saved start with its saved budget, so every kind that any pending
        // lookahead tried past head gets reported.
        expectedCount = 0;
        recording = true;
        for (int i = 0; i < 154; i++)
        {
            // The catch wraps the whole chain walk, so a FAILURE from one memo skips any later
            // memos in the same chain.
            try
            {
                Memo memo = memos[i];
                do
                {
                    // Only memos whose scanned tokens reach past head are replayed; stale ones
                    // looked only at input that has already been consumed.
                    if (memo.expiry > generation)
                    {
                        // The saved budget and start restore the conditions of the original scan,
                        // including where FAILURE cuts it short.
                        lookahead = memo.length;
                        Token start = memo.result;
                        cursor = frontier = start;
                        // Each case repeats the scan that runs before memoize with the same index
                        // in the read methods. If one side changes, the other must change too, or
                        // the reported kinds will differ from what was actually tried.
                        switch (i)
                        {
                            // Mirrors readInput's check under index 0: kind 0 is tried only if the
                            // definition scan fails, and from where that scan stopped.
                            case 0: if (!parseDefinition()) { tokenMismatch(0); } break;
                            case 1: tokenMismatch(0); break;
                            case 2: parseTerminal(); break;
                            case 3: parseCase(); break;
                            case 4: parseAssignment(); break;
                            case 5: tokenMismatch(93); break;
                            case 6: tokenMismatch(94); break;
                            case 7: tokenMismatch(95); break;
                            case 8: tokenMismatch(96); break;
                            case 9: tokenMismatch(99); break;
                            case 10: tokenMismatch(97); break;
                            case 11: tokenMismatch(98); break;
                            case 12: tokenMismatch(102); break;
                            case 13: tokenMismatch(103); break;
                            case 14: tokenMismatch(106); break;
                            case 15: tokenMismatch(107); break;
                            case 16: tokenMismatch(104); break;
                            case 17: tokenMismatch(105); break;
                            case 18: tokenMismatch(108); break;
                            case 19: tokenMismatch(109); break;
                            case 20: tokenMismatch(119); break;
                            case 21: tokenMismatch(117); break;
                            case 22: tokenMismatch(121); break;
                            case 23: tokenMismatch(113); break;
                            case 24: tokenMismatch(114); break;
                            case 25: tokenMismatch(115); break;
                            case 26: tokenMismatch(116); break;
                            case 27: tokenMismatch(118); break;
                            case 28: tokenMismatch(120); break;
                            case 29: tokenMismatch(100); break;
                            case 30: tokenMismatch(101); break;
                            case 31: tokenMismatch(111); break;
                            case 32: tokenMismatch(110); break;
                            case 33: tokenMismatch(112); break;
                            case 34: parseEmpty(); break;
                            case 35: tokenMismatch(93); break;
                            case 36: tokenMismatch(94); break;
                            case 37: parseFlag(); break;
                            case 38: tokenMismatch(111); break;
                            case 39: parseCondition(); break;
                            case 40: parseChain(); break;
                            case 41: parseLoop(); break;
                            case 42: tokenMismatch(111); break;
                            case 43: parseHeader(); break;
                            case 44: parseSlot(); break;
                            case 45: parseSelect(); break;
                            case 46: tokenMismatch(111); break;
                            case 47: parseHeader(); break;
                            case 48: parseMark(); break;
                            // Mirrors the two-part check in readStatements: when the header scan
                            // fails, the cursor returns to the memo's start, as it returns to head
                            // there, and the mark scan runs with the frontier and budget carried
                            // over.
                            case 49: if (parseHeader()) { cursor = start; parseMark(); } break;
                            case 50: parseBlock(); break;
                            case 51: parseCondition(); break;
                            case 52: parseStatementList(); break;
                            case 53: tokenMismatch(111); break;
                            case 54: parseCondition(); break;
                            case 55: parseList(); break;
                            // Mirrors readChain's index 56 check: a condition, or else a list
                            // scanned again from the start.
                            case 56: if (parseCondition()) { cursor = start; parseList(); } break;
                            case 57: tokenMismatch(111); break;
                            case 58: parseUnit(); break;
                            case 59: tokenMismatch(48); break;
                            case 60: parseUnit(); break;
                            case 61: parseSuffix(); break;
                            case 62: parseOptional(); break;
                            case 63: tokenMismatch(111); break;
                            case 64: tokenMismatch(48); break;
                            case 65: parseRepeat(); break;
                            case 66: parseRepeatTail(); break;
                            case 67: tokenMismatch(111); break;
                            case 68: tokenMismatch(48); break;
                            case 69: parseStarred(); break;
                            case 70: parsePlusTail(); break;
                            case 71: parseHead(); break;
                            case 72: parseTail(); break;
                            case 73: parseSequence(); break;
                            case 74: tokenMismatch(111); break;
                            case 75: parseOperand(); break;
                            case 76: tokenMismatch(48); break;
                            case 77: parseDigits(); break;
                            case 78: parseOperand(); break;
                            case 79: parseSequenceTail(); break;
                            case 80: parseSegment(); break;
                            case 81: parseDigits(); break;
                            case 82: parseNested(); break;
                            case 83: parseLiteralPair(); break;
                            case 84: parseKeywordGroup(); break;
                            case 85: tokenMismatch(87); break;
                            case 86: tokenMismatch(86); break;
                            case 87: tokenMismatch(85); break;
                            case 88: tokenMismatch(49); break;
                            case 89: tokenMismatch(50); break;
                            case 90: tokenMismatch(51); break;
                            case 91: tokenMismatch(52); break;
                            case 92: tokenMismatch(53); break;
                            case 93: tokenMismatch(54); break;
                            case 94: tokenMismatch(55); break;
                            case 95: tokenMismatch(56); break;
                            case 96: tokenMismatch(57); break;
                            case 97: tokenMismatch(58); break;
                            case 98: tokenMismatch(59); break;
                            case 99: tokenMismatch(60); break;
                            case 100: tokenMismatch(61); break;
                            case 101: tokenMismatch(62); break;
                            case 102: tokenMismatch(63); break;
                            case 103: tokenMismatch(64); break;
                            case 104: tokenMismatch(65); break;
                            case 105: tokenMismatch(66); break;
                            case 106: tokenMismatch(67); break;
                            case 107: tokenMismatch(68); break;
                            case 108: tokenMismatch(69); break;
                            case 109: tokenMismatch(70); break;
                            case 110: tokenMismatch(71); break;
                            case 111: tokenMismatch(72); break;
                            case 112: tokenMismatch(73); break;
                            case 113: tokenMismatch(74); break;
                            case 114: tokenMismatch(75); break;
                            case 115: tokenMismatch(76); break;
                            case 116: tokenMismatch(77); break;
                            case 117: tokenMismatch(78); break;
                            case 118: tokenMismatch(79); break;
                            case 119: tokenMismatch(80); break;
                            case 120: tokenMismatch(81); break;
                            case 121: tokenMismatch(82); break;
                            case 122: tokenMismatch(83); break;
                            case 123: tokenMismatch(84); break;
                            case 124: tokenMismatch(88); break;
                            case 125: tokenMismatch(122); break;
                            case 126: tokenMismatch(123); break;
                            case 127: tokenMismatch(124); break;
                            case 128: tokenMismatch(125); break;
                            case 129: tokenMismatch(122); break;
                            case 130: tokenMismatch(124); break;
                            case 131: matchSet(); break;
                            case 132: tokenMismatch(110); break;
                            case 133: tokenMismatch(99); break;
                            case 134: tokenMismatch(97); break;
                            case 135: tokenMismatch(109); break;
                            case 136: tokenMismatch(95); break;
                            case 137: tokenMismatch(96); break;
                            case 138: tokenMismatch(89); break;
                            case 139: tokenMismatch(90); break;
                            case 140: tokenMismatch(94); break;
                            case 141: tokenMismatch(93); break;
                            case 142: tokenMismatch(91); break;
                            case 143: tokenMismatch(108); break;
                            case 144: tokenMismatch(106); break;
                            case 145: tokenMismatch(104); break;
                            case 146: tokenMismatch(48); break;
                            case 147: parseSetTail(); break;
                            case 148: tokenMismatch(126); break;
                            case 149: tokenMismatch(127); break;
                            case 150: parseRange(); break;
                            case 151:
                                // Mirrors readPrimary's index 151 check: 91 or else 92, then a
                                // definition; when both kinds fail the definition is not scanned.
                                if (tokenMismatch(91))
                                {
                                    cursor = start;
                                    if (tokenMismatch(92))
                                        break;
                                }
                                parseDefinition();
                                break;
                            case 152: tokenMismatch(91); break;
                            case 153: tokenMismatch(92); break;
                            default: break;
                        }
                    }
                    memo = memo.next;
                } while (memo != null);
            }
            catch (ParseFailure failure)
            {
            }
        }
        // Recording stops first so the flush below is not mixed with new reports; the report at
        // position 0 only snapshots the last buffered sequence.
        recording = false;
        recordExpected(0, 0);

        // Copies the collected sequences into the int[][] form the exception takes; the seed for
        // the failed kind comes first.
        int[][] result = new int[expectedSeqs.size()][];
        for (int i = 0; i < expectedSeqs.size(); i++)
        {
            result[i] = (int[]) expectedSeqs.get(i);
        }
        // The method ends with this throw whenever the kind does not match; the exception gets the
        // last matched token, the sequences and CharSupplier's TOKEN_NAMES.
        throw new ParseException(this.head, result, CharSupplier.TOKEN_NAMES);
    }

    /**
     * Consumes one token of the 40 kinds that parseDigits accepts, tried in the same order 87, 86,
     * 85, 49 to 84, 88 under memo indices 85 to 124. Each test looks at a single token, so budget
     * 2 drops only to 1, tokenMismatch does not throw, and the catch blocks never run here.
     */
    public final void readWord() throws ParseException
    {
        boolean matched;
        // Each alternative restarts from head with a fresh budget; matched starts true so that a
        // FAILURE would count as a match, as at every site.
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !tokenMismatch(87);
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            // With one token pulled, memoize sets expiry to generation plus 1, so this memo is
            // live only until the next consume; until then a failing consume would replay it as
            // case 85.
            memoize(85, 2);
        }
        if (matched)
        {
            // consume tests the kind again on the same head.next the lookahead just matched, so it
            // succeeds and generation advances.
            consume(87);
            return;
        }
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !tokenMismatch(86);
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(86, 2);
        }
        if (matched)
        {
            consume(86);
            return;
        }
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !tokenMismatch(85);
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(87, 2);
        }
        if (matched)
        {
            consume(85);
            return;
        }
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !tokenMismatch(49);
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(88, 2);
        }
        if (matched)
        {
            consume(49);
            return;
        }
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !tokenMismatch(50);
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(89, 2);
        }
        if (matched)
        {
            consume(50);
            return;
        }
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !tokenMismatch(51);
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(90, 2);
        }
        if (matched)
        {
            consume(51);
            return;
        }
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !tokenMismatch(52);
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(91, 2);
        }
        if (matched)
        {
            consume(52);
            return;
        }
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !tokenMismatch(53);
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(92, 2);
        }
        if (matched)
        {
            consume(53);
            return;
        }
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !tokenMismatch(54);
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(93, 2);
        }
        if (matched)
        {
            consume(54);
            return;
        }
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !tokenMismatch(55);
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(94, 2);
        }
        if (matched)
        {
            consume(55);
            return;
        }
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !tokenMismatch(56);
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(95, 2);
        }
        if (matched)
        {
            consume(56);
            return;
        }
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !tokenMismatch(57);
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(96, 2);
        }
        if (matched)
        {
            consume(57);
            return;
        }
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !tokenMismatch(58);
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(97, 2);
        }
        if (matched)
        {
            consume(58);
            return;
        }
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !tokenMismatch(59);
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(98, 2);
        }
        if (matched)
        {
            consume(59);
            return;
        }
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !tokenMismatch(60);
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(99, 2);
        }
        if (matched)
        {
            consume(60);
            return;
        }
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !tokenMismatch(61);
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(100, 2);
        }
        if (matched)
        {
            consume(61);
            return;
        }
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !tokenMismatch(62);
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(101, 2);
        }
        if (matched)
        {
            consume(62);
            return;
        }
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !tokenMismatch(63);
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(102, 2);
        }
        if (matched)
        {
            consume(63);
            return;
        }
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !tokenMismatch(64);
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(103, 2);
        }
        if (matched)
        {
            consume(64);
            return;
        }
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !tokenMismatch(65);
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(104, 2);
        }
        if (matched)
        {
            consume(65);
            return;
        }
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !tokenMismatch(66);
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(105, 2);
        }
        if (matched)
        {
            consume(66);
            return;
        }
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !tokenMismatch(67);
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(106, 2);
        }
        if (matched)
        {
            consume(67);
            return;
        }
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !tokenMismatch(68);
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(107, 2);
        }
        if (matched)
        {
            consume(68);
            return;
        }
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !tokenMismatch(69);
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(108, 2);
        }
        if (matched)
        {
            consume(69);
            return;
        }
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !tokenMismatch(70);
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(109, 2);
        }
        if (matched)
        {
            consume(70);
            return;
        }
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !tokenMismatch(71);
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(110, 2);
        }
        if (matched)
        {
            consume(71);
            return;
        }
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !tokenMismatch(72);
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(111, 2);
        }
        if (matched)
        {
            consume(72);
            return;
        }
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !tokenMismatch(73);
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(112, 2);
        }
        if (matched)
        {
            consume(73);
            return;
        }
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !tokenMismatch(74);
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(113, 2);
        }
        if (matched)
        {
            consume(74);
            return;
        }
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !tokenMismatch(75);
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(114, 2);
        }
        if (matched)
        {
            consume(75);
            return;
        }
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !tokenMismatch(76);
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(115, 2);
        }
        if (matched)
        {
            consume(76);
            return;
        }
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !tokenMismatch(77);
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(116, 2);
        }
        if (matched)
        {
            consume(77);
            return;
        }
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !tokenMismatch(78);
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(117, 2);
        }
        if (matched)
        {
            consume(78);
            return;
        }
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !tokenMismatch(79);
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(118, 2);
        }
        if (matched)
        {
            consume(79);
            return;
        }
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !tokenMismatch(80);
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(119, 2);
        }
        if (matched)
        {
            consume(80);
            return;
        }
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !tokenMismatch(81);
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(120, 2);
        }
        if (matched)
        {
            consume(81);
            return;
        }
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !tokenMismatch(82);
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(121, 2);
        }
        if (matched)
        {
            consume(82);
            return;
        }
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !tokenMismatch(83);
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(122, 2);
        }
        if (matched)
        {
            consume(83);
            return;
        }
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !tokenMismatch(84);
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(123, 2);
        }
        if (matched)
        {
            consume(84);
            return;
        }
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !tokenMismatch(88);
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(124, 2);
        }
        // Kind 88 is the last alternative; when it fails too, the method throws the value of
        // c_2.b(this, -1) instead of consuming.
        if (!matched)
        {
            throw c_2.b(this, -1);
        }
        consume(88);
    }

    /**
     * Reads a block, then optionally a second block. The second block is introduced either
     * directly by a condition or by a run of kind 111 followed by a condition. Memo 56 tests both
     * options together, and memos 54, 55 and 53 then pick and consume the one present.
     */
    public final void readChain() throws ParseException
    {
        readBlock();
        boolean matched;
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            boolean failed = false;
            // When the condition scan fails, only cursor goes back to head; frontier and the
            // remaining budget carry over. Example: 89 fails on the first token leaving budget 1,
            // and parseList then walks that token free and pulls one more.
            if (parseCondition())
            {
                cursor = head;
                failed = parseList();
            }
            matched = !failed;
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(56, 2);
        }
        // Neither option fits, so the block read first stands alone and the method ends.
        if (matched)
        {
            lookahead = 2;
            cursor = frontier = head;
            matched = true;
            try
            {
                matched = !parseCondition();
            }
            catch (ParseFailure failure)
            {
            }
            finally
            {
                memoize(54, 2);
            }
            // No direct condition, so the 111-run form must be present; the list scan is required
            // here, and without it the c_2.b throw is taken.
            if (!matched)
            {
                lookahead = 2;
                cursor = frontier = head;
                matched = true;
                try
                {
                    matched = !parseList();
                }
                catch (ParseFailure failure)
                {
                }
                finally
                {
                    memoize(55, 2);
                }
                if (!matched)
                {
                    throw c_2.b(this, -1);
                }
                // Consumes the run of 111 tokens one at a time, testing with memo 53 after each
                // whether another 111 follows.
                do
                {
                    consume(111);
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        matched = !tokenMismatch(111);
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(53, 2);
                    }
                }
                while (matched);
            }
            // Reads the second block; a condition begins with 89, and readBlock consumes exactly
            // that 89 first.
            readBlock();
        }
    }

    /**
     * Top-level read. It reads statements when a definition starts at head and then requires kind
     * 0. If no definition starts there, it requires kind 0 alone at head.
     */
    public final void readInput() throws ParseException, LexerException
    {
        boolean matched;
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            // The two scans share one cursor: when the definition scan fails, kind 0 is tested
            // from where it stopped, not from head; case 0 in consume replays the same order.
            matched = !(parseDefinition() || tokenMismatch(0));
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(0, 2);
        }
        if (matched)
        {
            readStatements();
        }
        else
        {
            lookahead = 2;
            cursor = frontier = head;
            matched = true;
            try
            {
                matched = !tokenMismatch(0);
            }
            catch (ParseFailure failure)
            {
            }
            finally
            {
                memoize(1, 2);
            }
            // Neither a definition nor kind 0 at head, so the c_2.b throw ends the read.
            if (!matched)
            {
                throw c_2.b(this, -1);
            }
        }
        // Kind 0 closes the input on both paths, after the statements or on its own.
        consume(0);
    }

    /**
     * Loops over statements. Each pass may read an optional 110, 112 or run of 111, then an
     * optional 93 or 94, then one or more bodies. It then reads an optional 100 or 101 and finally
     * one of the 24 kinds parseTerminal lists. When no terminal followed by a statement start is
     * found, the method returns without consuming it.
     */
    public final void readStatements() throws ParseException
    {
        boolean matched;
        while (true)
        {
            lookahead = 2;
            cursor = frontier = head;
            matched = true;
            try
            {
                // Memo 4 checks all three prefix forms at once before memos 32, 33 and 34 pick the
                // one to consume; when none fits, the prefix is skipped.
                matched = !parseAssignment();
            }
            catch (ParseFailure failure)
            {
            }
            finally
            {
                memoize(4, 2);
            }
            if (matched)
            {
                lookahead = 2;
                cursor = frontier = head;
                matched = true;
                try
                {
                    matched = !tokenMismatch(110);
                }
                catch (ParseFailure failure)
                {
                }
                finally
                {
                    memoize(32, 2);
                }
                if (matched)
                {
                    consume(110);
                }
                else
                {
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        matched = !tokenMismatch(112);
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(33, 2);
                    }
                    if (matched)
                    {
                        consume(112);
                    }
                    else
                    {
                        lookahead = 2;
                        cursor = frontier = head;
                        matched = true;
                        try
                        {
                            matched = !parseEmpty();
                        }
                        catch (ParseFailure failure)
                        {
                        }
                        finally
                        {
                            memoize(34, 2);
                        }
                        // The prefix scan succeeded but neither 110 nor 112 matched, so the
                        // 111-run form is required.
                        if (!matched)
                        {
                            throw c_2.b(this, -1);
                        }
                        // Consumes the 111 run one token at a time, with memo 31 testing after
                        // each token whether another follows.
                        do
                        {
                            consume(111);
                            lookahead = 2;
                            cursor = frontier = head;
                            matched = true;
                            try
                            {
                                matched = !tokenMismatch(111);
                            }
                            catch (ParseFailure failure)
                            {
                            }
                            finally
                            {
                                memoize(31, 2);
                            }
                        }
                        while (matched);
                    }
                }
            }
            lookahead = 2;
            cursor = frontier = head;
            matched = true;
            try
            {
                // Optional flag: memo 37 tests 93 or 94 together, and memos 35 and 36 then choose
                // which one to consume.
                matched = !parseFlag();
            }
            catch (ParseFailure failure)
            {
            }
            finally
            {
                memoize(37, 2);
            }
            if (matched)
            {
                lookahead = 2;
                cursor = frontier = head;
                matched = true;
                try
                {
                    matched = !tokenMismatch(93);
                }
                catch (ParseFailure failure)
                {
                }
                finally
                {
                    memoize(35, 2);
                }
                if (matched)
                {
                    consume(93);
                }
                else
                {
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        matched = !tokenMismatch(94);
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(36, 2);
                    }
                    if (!matched)
                    {
                        throw c_2.b(this, -1);
                    }
                    consume(94);
                }
            }
            // Body loop. Each pass reads one body, and memo 52 at the end decides whether another
            // body follows.
            while (true)
            {
                lookahead = 2;
                cursor = frontier = head;
                matched = true;
                try
                {
                    // A body that starts with a header, as parseBlock scans it, goes through
                    // readExpression, then an optional loop part and then an optional select part.
                    matched = !parseBlock();
                }
                catch (ParseFailure failure)
                {
                }
                finally
                {
                    memoize(50, 2);
                }
                if (matched)
                {
                    readExpression();
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        // Optional loop part: either a condition directly (memo 39) or a 111 run
                        // and then a condition (memo 40), followed in both cases by readChain.
                        matched = !parseLoop();
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(41, 2);
                    }
                    if (matched)
                    {
                        lookahead = 2;
                        cursor = frontier = head;
                        matched = true;
                        try
                        {
                            matched = !parseCondition();
                        }
                        catch (ParseFailure failure)
                        {
                        }
                        finally
                        {
                            memoize(39, 2);
                        }
                        if (!matched)
                        {
                            lookahead = 2;
                            cursor = frontier = head;
                            matched = true;
                            try
                            {
                                matched = !parseChain();
                            }
                            catch (ParseFailure failure)
                            {
                            }
                            finally
                            {
                                memoize(40, 2);
                            }
                            if (!matched)
                            {
                                throw c_2.b(this, -1);
                            }
                            do
                            {
                                consume(111);
                                lookahead = 2;
                                cursor = frontier = head;
                                matched = true;
                                try
                                {
                                    matched = !tokenMismatch(111);
                                }
                                catch (ParseFailure failure)
                                {
                                }
                                finally
                                {
                                    memoize(38, 2);
                                }
                            }
                            while (matched);
                        }
                        // Both loop forms end here, so the condition start is left for readChain's
                        // readBlock to consume.
                        readChain();
                    }
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        // Optional select part: a header directly (memo 43) or a 111 run and then
                        // a header (memo 44), after which readExpression reads it.
                        matched = !parseSelect();
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(45, 2);
                    }
                    if (matched)
                    {
                        lookahead = 2;
                        cursor = frontier = head;
                        matched = true;
                        try
                        {
                            matched = !parseHeader();
                        }
                        catch (ParseFailure failure)
                        {
                        }
                        finally
                        {
                            memoize(43, 2);
                        }
                        if (!matched)
                        {
                            lookahead = 2;
                            cursor = frontier = head;
                            matched = true;
                            try
                            {
                                matched = !parseSlot();
                            }
                            catch (ParseFailure failure)
                            {
                            }
                            finally
                            {
                                memoize(44, 2);
                            }
                            if (!matched)
                            {
                                throw c_2.b(this, -1);
                            }
                            do
                            {
                                consume(111);
                                lookahead = 2;
                                cursor = frontier = head;
                                matched = true;
                                try
                                {
                                    matched = !tokenMismatch(111);
                                }
                                catch (ParseFailure failure)
                                {
                                }
                                finally
                                {
                                    memoize(42, 2);
                                }
                            }
                            while (matched);
                        }
                        readExpression();
                    }
                }
                else
                {
                    // A body that does not start with a header must start with a condition, which
                    // readChain then reads as blocks.
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        matched = !parseCondition();
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(51, 2);
                    }
                    if (!matched)
                    {
                        throw c_2.b(this, -1);
                    }
                    readChain();
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        // Memo 49 rebuilds a two-part check: a header, or, with cursor back at
                        // head, a 111 run ending in a header; case 49 in consume replays it the
                        // same way.
                        boolean failed = false;
                        if (parseHeader())
                        {
                            cursor = head;
                            failed = parseMark();
                        }
                        matched = !failed;
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(49, 2);
                    }
                    if (matched)
                    {
                        lookahead = 2;
                        cursor = frontier = head;
                        matched = true;
                        try
                        {
                            matched = !parseHeader();
                        }
                        catch (ParseFailure failure)
                        {
                        }
                        finally
                        {
                            memoize(47, 2);
                        }
                        if (!matched)
                        {
                            lookahead = 2;
                            cursor = frontier = head;
                            matched = true;
                            try
                            {
                                matched = !parseMark();
                            }
                            catch (ParseFailure failure)
                            {
                            }
                            finally
                            {
                                memoize(48, 2);
                            }
                            if (!matched)
                            {
                                throw c_2.b(this, -1);
                            }
                            do
                            {
                                consume(111);
                                lookahead = 2;
                                cursor = frontier = head;
                                matched = true;
                                try
                                {
                                    matched = !tokenMismatch(111);
                                }
                                catch (ParseFailure failure)
                                {
                                }
                                finally
                                {
                                    memoize(46, 2);
                                }
                            }
                            while (matched);
                        }
                        readExpression();
                    }
                }
                lookahead = 2;
                cursor = frontier = head;
                matched = true;
                try
                {
                    // Another body follows when a block or a condition starts at head, and the
                    // loop repeats.
                    matched = !parseStatementList();
                }
                catch (ParseFailure failure)
                {
                }
                finally
                {
                    memoize(52, 2);
                }
                if (matched)
                {
                    continue;
                }
                lookahead = 2;
                cursor = frontier = head;
                matched = true;
                try
                {
                    // Optional case marker: memo 3 tests 100 or 101 together before memos 29 and
                    // 30 choose.
                    matched = !parseCase();
                }
                catch (ParseFailure failure)
                {
                }
                finally
                {
                    memoize(3, 2);
                }
                if (matched)
                {
                    // kind starts at 100, so the consume below takes whichever of 100 or 101 was
                    // seen without a second branch.
                    int kind = 100;
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        matched = !tokenMismatch(100);
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(29, 2);
                    }
                    if (!matched)
                    {
                        kind = 101;
                        lookahead = 2;
                        cursor = frontier = head;
                        matched = true;
                        try
                        {
                            matched = !tokenMismatch(101);
                        }
                        catch (ParseFailure failure)
                        {
                        }
                        finally
                        {
                            memoize(30, 2);
                        }
                        if (!matched)
                        {
                            throw c_2.b(this, -1);
                        }
                    }
                    consume(kind);
                }
                lookahead = 2;
                cursor = frontier = head;
                matched = true;
                try
                {
                    // parseTerminal also requires a statement start after the terminal kind, so a
                    // terminal with no statement after it ends the list here, unconsumed.
                    matched = !parseTerminal();
                }
                catch (ParseFailure failure)
                {
                }
                finally
                {
                    memoize(2, 2);
                }
                if (!matched)
                {
                    return;
                }
                int kind;
                // The labeled block tries the 24 kinds in parseTerminal's order under memos 5 to
                // 28 and leaves with the match in kind; 120 is last, so it needs no break.
                select:
                {
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        matched = !tokenMismatch(93);
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(5, 2);
                    }
                    if (matched)
                    {
                        kind = 93;
                        break select;
                    }
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        matched = !tokenMismatch(94);
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(6, 2);
                    }
                    if (matched)
                    {
                        kind = 94;
                        break select;
                    }
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        matched = !tokenMismatch(95);
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(7, 2);
                    }
                    if (matched)
                    {
                        kind = 95;
                        break select;
                    }
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        matched = !tokenMismatch(96);
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(8, 2);
                    }
                    if (matched)
                    {
                        kind = 96;
                        break select;
                    }
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        matched = !tokenMismatch(99);
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(9, 2);
                    }
                    if (matched)
                    {
                        kind = 99;
                        break select;
                    }
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        matched = !tokenMismatch(97);
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(10, 2);
                    }
                    if (matched)
                    {
                        kind = 97;
                        break select;
                    }
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        matched = !tokenMismatch(98);
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(11, 2);
                    }
                    if (matched)
                    {
                        kind = 98;
                        break select;
                    }
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        matched = !tokenMismatch(102);
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(12, 2);
                    }
                    if (matched)
                    {
                        kind = 102;
                        break select;
                    }
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        matched = !tokenMismatch(103);
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(13, 2);
                    }
                    if (matched)
                    {
                        kind = 103;
                        break select;
                    }
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        matched = !tokenMismatch(106);
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(14, 2);
                    }
                    if (matched)
                    {
                        kind = 106;
                        break select;
                    }
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        matched = !tokenMismatch(107);
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(15, 2);
                    }
                    if (matched)
                    {
                        kind = 107;
                        break select;
                    }
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        matched = !tokenMismatch(104);
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(16, 2);
                    }
                    if (matched)
                    {
                        kind = 104;
                        break select;
                    }
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        matched = !tokenMismatch(105);
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(17, 2);
                    }
                    if (matched)
                    {
                        kind = 105;
                        break select;
                    }
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        matched = !tokenMismatch(108);
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(18, 2);
                    }
                    if (matched)
                    {
                        kind = 108;
                        break select;
                    }
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        matched = !tokenMismatch(109);
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(19, 2);
                    }
                    if (matched)
                    {
                        kind = 109;
                        break select;
                    }
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        matched = !tokenMismatch(119);
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(20, 2);
                    }
                    if (matched)
                    {
                        kind = 119;
                        break select;
                    }
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        matched = !tokenMismatch(117);
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(21, 2);
                    }
                    if (matched)
                    {
                        kind = 117;
                        break select;
                    }
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        matched = !tokenMismatch(121);
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(22, 2);
                    }
                    if (matched)
                    {
                        kind = 121;
                        break select;
                    }
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        matched = !tokenMismatch(113);
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(23, 2);
                    }
                    if (matched)
                    {
                        kind = 113;
                        break select;
                    }
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        matched = !tokenMismatch(114);
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(24, 2);
                    }
                    if (matched)
                    {
                        kind = 114;
                        break select;
                    }
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        matched = !tokenMismatch(115);
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(25, 2);
                    }
                    if (matched)
                    {
                        kind = 115;
                        break select;
                    }
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        matched = !tokenMismatch(116);
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(26, 2);
                    }
                    if (matched)
                    {
                        kind = 116;
                        break select;
                    }
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        matched = !tokenMismatch(118);
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(27, 2);
                    }
                    if (matched)
                    {
                        kind = 118;
                        break select;
                    }
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        matched = !tokenMismatch(120);
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(28, 2);
                    }
                    // The terminal scan at memo 2 matched but none of the single kinds did, so the
                    // c_2.b throw is taken.
                    if (!matched)
                    {
                        throw c_2.b(this, -1);
                    }
                    kind = 120;
                }
                consume(kind);
                // Leaves the body loop; the outer loop then starts the next statement with its
                // optional prefix.
                break;
            }
        }
    }

    /**
     * Reads one primary. A literal-pair start leads to 126, 127, or a range: 128, then groups each
     * opened by 125, 122 or 124 and followed by any number of set kinds, closed by 129. Any other
     * start must be a keyword group: 122, 123 or 124, optionally followed by 89, statements, any
     * number of 91 or 92 separators each with more statements, and 90.
     */
    public final void readPrimary() throws ParseException
    {
        boolean matched;
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !parseLiteralPair();
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(83, 2);
        }
        if (matched)
        {
            // kind starts at 127, so a match on 127 at memo 149 needs no assignment before the
            // consume at the end of the branch.
            int kind = 127;
            lookahead = 2;
            cursor = frontier = head;
            matched = true;
            try
            {
                matched = !tokenMismatch(126);
            }
            catch (ParseFailure failure)
            {
            }
            finally
            {
                memoize(148, 2);
            }
            if (matched)
            {
                kind = 126;
            }
            else
            {
                lookahead = 2;
                cursor = frontier = head;
                matched = true;
                try
                {
                    matched = !tokenMismatch(127);
                }
                catch (ParseFailure failure)
                {
                }
                finally
                {
                    memoize(149, 2);
                }
                if (!matched)
                {
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        matched = !parseRange();
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(150, 2);
                    }
                    if (!matched)
                    {
                        throw c_2.b(this, -1);
                    }
                    // Range form: 128 opens it; the loop below reads its groups and returns after
                    // 129, so the consume(kind) at the end of the branch is skipped for ranges.
                    consume(128);
                    while (true)
                    {
                        int next;
                        // Picks the group opener among 125, 122 and 124 under memos 128 to 130 and
                        // stores it in next.
                        select:
                        {
                            lookahead = 2;
                            cursor = frontier = head;
                            matched = true;
                            try
                            {
                                matched = !tokenMismatch(125);
                            }
                            catch (ParseFailure failure)
                            {
                            }
                            finally
                            {
                                memoize(128, 2);
                            }
                            if (matched)
                            {
                                next = 125;
                                break select;
                            }
                            lookahead = 2;
                            cursor = frontier = head;
                            matched = true;
                            try
                            {
                                matched = !tokenMismatch(122);
                            }
                            catch (ParseFailure failure)
                            {
                            }
                            finally
                            {
                                memoize(129, 2);
                            }
                            if (matched)
                            {
                                next = 122;
                                break select;
                            }
                            lookahead = 2;
                            cursor = frontier = head;
                            matched = true;
                            try
                            {
                                matched = !tokenMismatch(124);
                            }
                            catch (ParseFailure failure)
                            {
                            }
                            finally
                            {
                                memoize(130, 2);
                            }
                            if (!matched)
                            {
                                throw c_2.b(this, -1);
                            }
                            next = 124;
                        }
                        // next holds the kind to consume at the top of each pass: first the group
                        // opener, then each set kind chosen below.
                        while (true)
                        {
                            consume(next);
                            lookahead = 2;
                            cursor = frontier = head;
                            matched = true;
                            try
                            {
                                // Memo 131 tests all 15 set kinds at once; the single-kind tests
                                // that follow then pick one in matchSet's order under memos 132 to
                                // 146.
                                matched = !matchSet();
                            }
                            catch (ParseFailure failure)
                            {
                            }
                            finally
                            {
                                memoize(131, 2);
                            }
                            if (matched)
                            {
                                // next is set before each test, so a bare continue consumes the
                                // kind just matched.
                                next = 110;
                                lookahead = 2;
                                cursor = frontier = head;
                                matched = true;
                                try
                                {
                                    matched = !tokenMismatch(110);
                                }
                                catch (ParseFailure failure)
                                {
                                }
                                finally
                                {
                                    memoize(132, 2);
                                }
                                if (matched)
                                {
                                    continue;
                                }
                                next = 99;
                                lookahead = 2;
                                cursor = frontier = head;
                                matched = true;
                                try
                                {
                                    matched = !tokenMismatch(99);
                                }
                                catch (ParseFailure failure)
                                {
                                }
                                finally
                                {
                                    memoize(133, 2);
                                }
                                if (matched)
                                {
                                    continue;
                                }
                                next = 97;
                                lookahead = 2;
                                cursor = frontier = head;
                                matched = true;
                                try
                                {
                                    matched = !tokenMismatch(97);
                                }
                                catch (ParseFailure failure)
                                {
                                }
                                finally
                                {
                                    memoize(134, 2);
                                }
                                if (matched)
                                {
                                    continue;
                                }
                                next = 109;
                                lookahead = 2;
                                cursor = frontier = head;
                                matched = true;
                                try
                                {
                                    matched = !tokenMismatch(109);
                                }
                                catch (ParseFailure failure)
                                {
                                }
                                finally
                                {
                                    memoize(135, 2);
                                }
                                if (matched)
                                {
                                    continue;
                                }
                                next = 95;
                                lookahead = 2;
                                cursor = frontier = head;
                                matched = true;
                                try
                                {
                                    matched = !tokenMismatch(95);
                                }
                                catch (ParseFailure failure)
                                {
                                }
                                finally
                                {
                                    memoize(136, 2);
                                }
                                if (matched)
                                {
                                    continue;
                                }
                                next = 96;
                                lookahead = 2;
                                cursor = frontier = head;
                                matched = true;
                                try
                                {
                                    matched = !tokenMismatch(96);
                                }
                                catch (ParseFailure failure)
                                {
                                }
                                finally
                                {
                                    memoize(137, 2);
                                }
                                if (matched)
                                {
                                    continue;
                                }
                                next = 89;
                                lookahead = 2;
                                cursor = frontier = head;
                                matched = true;
                                try
                                {
                                    matched = !tokenMismatch(89);
                                }
                                catch (ParseFailure failure)
                                {
                                }
                                finally
                                {
                                    memoize(138, 2);
                                }
                                if (matched)
                                {
                                    continue;
                                }
                                next = 90;
                                lookahead = 2;
                                cursor = frontier = head;
                                matched = true;
                                try
                                {
                                    matched = !tokenMismatch(90);
                                }
                                catch (ParseFailure failure)
                                {
                                }
                                finally
                                {
                                    memoize(139, 2);
                                }
                                if (matched)
                                {
                                    continue;
                                }
                                next = 94;
                                lookahead = 2;
                                cursor = frontier = head;
                                matched = true;
                                try
                                {
                                    matched = !tokenMismatch(94);
                                }
                                catch (ParseFailure failure)
                                {
                                }
                                finally
                                {
                                    memoize(140, 2);
                                }
                                if (matched)
                                {
                                    continue;
                                }
                                next = 93;
                                lookahead = 2;
                                cursor = frontier = head;
                                matched = true;
                                try
                                {
                                    matched = !tokenMismatch(93);
                                }
                                catch (ParseFailure failure)
                                {
                                }
                                finally
                                {
                                    memoize(141, 2);
                                }
                                if (matched)
                                {
                                    continue;
                                }
                                next = 91;
                                lookahead = 2;
                                cursor = frontier = head;
                                matched = true;
                                try
                                {
                                    matched = !tokenMismatch(91);
                                }
                                catch (ParseFailure failure)
                                {
                                }
                                finally
                                {
                                    memoize(142, 2);
                                }
                                if (matched)
                                {
                                    continue;
                                }
                                next = 108;
                                lookahead = 2;
                                cursor = frontier = head;
                                matched = true;
                                try
                                {
                                    matched = !tokenMismatch(108);
                                }
                                catch (ParseFailure failure)
                                {
                                }
                                finally
                                {
                                    memoize(143, 2);
                                }
                                if (matched)
                                {
                                    continue;
                                }
                                next = 106;
                                lookahead = 2;
                                cursor = frontier = head;
                                matched = true;
                                try
                                {
                                    matched = !tokenMismatch(106);
                                }
                                catch (ParseFailure failure)
                                {
                                }
                                finally
                                {
                                    memoize(144, 2);
                                }
                                if (matched)
                                {
                                    continue;
                                }
                                next = 104;
                                lookahead = 2;
                                cursor = frontier = head;
                                matched = true;
                                try
                                {
                                    matched = !tokenMismatch(104);
                                }
                                catch (ParseFailure failure)
                                {
                                }
                                finally
                                {
                                    memoize(145, 2);
                                }
                                if (matched)
                                {
                                    continue;
                                }
                                // 48 is the last set kind; matchSet matched but none of the others
                                // did, so it is required here.
                                lookahead = 2;
                                cursor = frontier = head;
                                matched = true;
                                try
                                {
                                    matched = !tokenMismatch(48);
                                }
                                catch (ParseFailure failure)
                                {
                                }
                                finally
                                {
                                    memoize(146, 2);
                                }
                                if (!matched)
                                {
                                    throw c_2.b(this, -1);
                                }
                                next = 48;
                                continue;
                            }
                            lookahead = 2;
                            cursor = frontier = head;
                            matched = true;
                            try
                            {
                                // No set kind follows; if another group opener does (memo 147),
                                // the inner loop breaks to choose it.
                                matched = !parseSetTail();
                            }
                            catch (ParseFailure failure)
                            {
                            }
                            finally
                            {
                                memoize(147, 2);
                            }
                            if (matched)
                            {
                                break;
                            }
                            // Neither a set kind nor a new group follows, so 129 closes the range
                            // and the method returns.
                            consume(129);
                            return;
                        }
                    }
                }
            }
            consume(kind);
        }
        else
        {
            lookahead = 2;
            cursor = frontier = head;
            matched = true;
            try
            {
                // Not a literal pair, so a keyword group is required; memo 84 covers the opener
                // and its optional nested part.
                matched = !parseKeywordGroup();
            }
            catch (ParseFailure failure)
            {
            }
            finally
            {
                memoize(84, 2);
            }
            if (!matched)
            {
                throw c_2.b(this, -1);
            }
            // Picks 122, 123 or 124 under memos 125 to 127; kind starts at 122 and is updated only
            // on a later match.
            int kind = 122;
            lookahead = 2;
            cursor = frontier = head;
            matched = true;
            try
            {
                matched = !tokenMismatch(122);
            }
            catch (ParseFailure failure)
            {
            }
            finally
            {
                memoize(125, 2);
            }
            if (!matched)
            {
                kind = 123;
                lookahead = 2;
                cursor = frontier = head;
                matched = true;
                try
                {
                    matched = !tokenMismatch(123);
                }
                catch (ParseFailure failure)
                {
                }
                finally
                {
                    memoize(126, 2);
                }
                if (!matched)
                {
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        matched = !tokenMismatch(124);
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(127, 2);
                    }
                    if (!matched)
                    {
                        throw c_2.b(this, -1);
                    }
                    kind = 124;
                }
            }
            consume(kind);
            lookahead = 2;
            cursor = frontier = head;
            matched = true;
            try
            {
                // The nested part is optional; when memo 82 fails, the primary ends after the
                // opener.
                matched = !parseNested();
            }
            catch (ParseFailure failure)
            {
            }
            finally
            {
                memoize(82, 2);
            }
            if (matched)
            {
                // next starts as 89, so the first pass consumes the opening token before reading
                // statements.
                int next = 89;
                while (true)
                {
                    consume(next);
                    readStatements();
                    lookahead = 2;
                    cursor = frontier = head;
                    // next is preset to 92 so that, when 91 is absent below, the loop's next pass
                    // consumes 92.
                    next = 92;
                    matched = true;
                    try
                    {
                        // Memo 151 asks whether 91 or 92 follows and is itself followed by a
                        // definition; only then is another separator read.
                        boolean failed = false;
                        if (tokenMismatch(91))
                        {
                            cursor = head;
                            failed = tokenMismatch(92);
                        }
                        if (!failed)
                        {
                            failed = parseDefinition();
                        }
                        matched = !failed;
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(151, 2);
                    }
                    // No separator with a definition follows, so 90 closes the nested part.
                    if (!matched)
                    {
                        consume(90);
                        return;
                    }
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        matched = !tokenMismatch(91);
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(152, 2);
                    }
                    // 91 is preferred; next becomes 91 and the loop consumes it before the
                    // following statements.
                    if (matched)
                    {
                        next = 91;
                        continue;
                    }
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        matched = !tokenMismatch(92);
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(153, 2);
                    }
                    // The check at memo 151 passed, but neither single kind matched, so the c_2.b
                    // throw is taken; otherwise the loop continues and consumes 92.
                    if (!matched)
                    {
                        throw c_2.b(this, -1);
                    }
                }
            }
        }
    }

    /**
     * Reads either a segment or a single digit word. A segment is primaries joined by operand
     * starts, or by runs of 111 each followed by an operand, a 48 or a digit word. The segment
     * loop leaves only by return.
     */
    public final void readTerm() throws ParseException
    {
        boolean matched;
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !parseSegment();
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(80, 2);
        }
        if (matched)
        {
            outer:
            while (true)
            {
                // Each pass of the outer loop reads one primary; the inner loops then decide
                // whether another primary, a 48 or a word follows.
                readPrimary();
                while (true)
                {
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        // Memo 73 checks whether an operand or a 111-run tail follows; if neither
                        // does, the term is complete.
                        matched = !parseSequence();
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(73, 2);
                    }
                    if (!matched)
                    {
                        return;
                    }
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        matched = !parseOperand();
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(78, 2);
                    }
                    // An operand start follows directly, so the break returns to the outer loop to
                    // read it as a primary.
                    if (matched)
                    {
                        break;
                    }
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        matched = !parseSequenceTail();
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(79, 2);
                    }
                    // Neither an operand nor a 111-run tail directly after the primary, so the
                    // c_2.b throw is taken.
                    if (!matched)
                    {
                        throw c_2.b(this, -1);
                    }
                    // Consumes 111 tokens while memo 74 sees another; what follows decides whether
                    // the outer loop continues, a 48 is read, or a word is read.
                    while (true)
                    {
                        consume(111);
                        lookahead = 2;
                        cursor = frontier = head;
                        matched = true;
                        try
                        {
                            matched = !tokenMismatch(111);
                        }
                        catch (ParseFailure failure)
                        {
                        }
                        finally
                        {
                            memoize(74, 2);
                        }
                        if (matched)
                        {
                            continue;
                        }
                        lookahead = 2;
                        cursor = frontier = head;
                        matched = true;
                        try
                        {
                            matched = !parseOperand();
                        }
                        catch (ParseFailure failure)
                        {
                        }
                        finally
                        {
                            memoize(75, 2);
                        }
                        // An operand after the run continues the outer loop, which reads it as the
                        // next primary.
                        if (matched)
                        {
                            continue outer;
                        }
                        lookahead = 2;
                        cursor = frontier = head;
                        matched = true;
                        try
                        {
                            matched = !tokenMismatch(48);
                        }
                        catch (ParseFailure failure)
                        {
                        }
                        finally
                        {
                            memoize(76, 2);
                        }
                        // A 48 after the run is consumed, and control returns to the memo 73 check
                        // for more tail.
                        if (matched)
                        {
                            consume(48);
                            break;
                        }
                        lookahead = 2;
                        cursor = frontier = head;
                        matched = true;
                        try
                        {
                            matched = !parseDigits();
                        }
                        catch (ParseFailure failure)
                        {
                        }
                        finally
                        {
                            memoize(77, 2);
                        }
                        if (!matched)
                        {
                            throw c_2.b(this, -1);
                        }
                        // A digit-word kind after the run is read by readWord, and control returns
                        // to the memo 73 check.
                        readWord();
                        break;
                    }
                }
            }
        }
        // Reached only when memo 80 fails, since the segment loop above exits only through return.
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !parseDigits();
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(81, 2);
        }
        if (!matched)
        {
            throw c_2.b(this, -1);
        }
        // A digit kind at head is required here; readWord consumes it.
        readWord();
    }

    /**
     * Reads one of two forms. With a head: 48, an optional part, then an optional repeat part.
     * Otherwise a tail: readTerm, then an optional plus part. Each form returns early when its
     * last part is absent. The closing 48 at the end of the method is consumed only when that part
     * is present.
     */
    public final void readExpression() throws ParseException
    {
        boolean matched;
        lookahead = 2;
        cursor = frontier = head;
        matched = true;
        try
        {
            matched = !parseHead();
        }
        catch (ParseFailure failure)
        {
        }
        finally
        {
            memoize(71, 2);
        }
        if (matched)
        {
            // The head form opens with 48, which parseHead tests first.
            consume(48);
            lookahead = 2;
            cursor = frontier = head;
            matched = true;
            try
            {
                matched = !parseOptional();
            }
            catch (ParseFailure failure)
            {
            }
            finally
            {
                memoize(62, 2);
            }
            // The label lets the 111-run form end early with break optional when it finishes in
            // 48, so readTerm is skipped.
            optional:
            if (matched)
            {
                lookahead = 2;
                cursor = frontier = head;
                matched = true;
                try
                {
                    // A unit directly after the 48 is read by readTerm; otherwise the 111-run form
                    // is required.
                    matched = !parseUnit();
                }
                catch (ParseFailure failure)
                {
                }
                finally
                {
                    memoize(60, 2);
                }
                if (!matched)
                {
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        matched = !parseSuffix();
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(61, 2);
                    }
                    if (!matched)
                    {
                        throw c_2.b(this, -1);
                    }
                    // Consumes 111 tokens while memo 57 sees another; after the run, a unit leads
                    // to readTerm and a 48 ends the optional part.
                    while (true)
                    {
                        consume(111);
                        lookahead = 2;
                        cursor = frontier = head;
                        matched = true;
                        try
                        {
                            matched = !tokenMismatch(111);
                        }
                        catch (ParseFailure failure)
                        {
                        }
                        finally
                        {
                            memoize(57, 2);
                        }
                        if (matched)
                        {
                            continue;
                        }
                        lookahead = 2;
                        cursor = frontier = head;
                        matched = true;
                        try
                        {
                            matched = !parseUnit();
                        }
                        catch (ParseFailure failure)
                        {
                        }
                        finally
                        {
                            memoize(58, 2);
                        }
                        if (matched)
                        {
                            break;
                        }
                        lookahead = 2;
                        cursor = frontier = head;
                        matched = true;
                        try
                        {
                            matched = !tokenMismatch(48);
                        }
                        catch (ParseFailure failure)
                        {
                        }
                        finally
                        {
                            memoize(59, 2);
                        }
                        if (!matched)
                        {
                            throw c_2.b(this, -1);
                        }
                        consume(48);
                        // The 111 run ended in 48, which is consumed here, so readTerm is skipped.
                        break optional;
                    }
                }
                readTerm();
            }
            lookahead = 2;
            cursor = frontier = head;
            matched = true;
            try
            {
                // When no repeat part follows (memo 66), the method returns without the closing
                // 48.
                matched = !parseRepeatTail();
            }
            catch (ParseFailure failure)
            {
            }
            finally
            {
                memoize(66, 2);
            }
            if (!matched)
            {
                return;
            }
            lookahead = 2;
            cursor = frontier = head;
            matched = true;
            try
            {
                // A bare 48 here is not consumed in this branch; the consume at the end of the
                // method takes it.
                matched = !tokenMismatch(48);
            }
            catch (ParseFailure failure)
            {
            }
            finally
            {
                memoize(64, 2);
            }
            if (!matched)
            {
                lookahead = 2;
                cursor = frontier = head;
                matched = true;
                try
                {
                    matched = !parseRepeat();
                }
                catch (ParseFailure failure)
                {
                }
                finally
                {
                    memoize(65, 2);
                }
                if (!matched)
                {
                    throw c_2.b(this, -1);
                }
                // The 111-run form of the repeat part: the run is consumed here, and the 48 after
                // it is taken by the final consume.
                do
                {
                    consume(111);
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        matched = !tokenMismatch(111);
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(63, 2);
                    }
                }
                while (matched);
            }
        }
        else
        {
            // No head form, so a tail start is required, as parseTail scans it.
            lookahead = 2;
            cursor = frontier = head;
            matched = true;
            try
            {
                matched = !parseTail();
            }
            catch (ParseFailure failure)
            {
            }
            finally
            {
                memoize(72, 2);
            }
            if (!matched)
            {
                throw c_2.b(this, -1);
            }
            readTerm();
            lookahead = 2;
            cursor = frontier = head;
            matched = true;
            try
            {
                // When no plus part follows (memo 70), the method returns right after the term.
                matched = !parsePlusTail();
            }
            catch (ParseFailure failure)
            {
            }
            finally
            {
                memoize(70, 2);
            }
            if (!matched)
            {
                return;
            }
            lookahead = 2;
            cursor = frontier = head;
            matched = true;
            try
            {
                matched = !tokenMismatch(48);
            }
            catch (ParseFailure failure)
            {
            }
            finally
            {
                memoize(68, 2);
            }
            // Like the repeat part above: a bare 48 is left for the final consume; otherwise a 111
            // run followed by 48 is required.
            if (!matched)
            {
                lookahead = 2;
                cursor = frontier = head;
                matched = true;
                try
                {
                    matched = !parseStarred();
                }
                catch (ParseFailure failure)
                {
                }
                finally
                {
                    memoize(69, 2);
                }
                if (!matched)
                {
                    throw c_2.b(this, -1);
                }
                do
                {
                    consume(111);
                    lookahead = 2;
                    cursor = frontier = head;
                    matched = true;
                    try
                    {
                        matched = !tokenMismatch(111);
                    }
                    catch (ParseFailure failure)
                    {
                    }
                    finally
                    {
                        memoize(67, 2);
                    }
                }
                while (matched);
            }
        }
        // Closing 48 for either form: the one memo 64 or 68 saw, or the one after the 111 run.
        consume(48);
    }

    /**
     * Reads 89, then statements, then 90; readChain uses it for both of its blocks, since a
     * condition begins with 89.
     */
    public final void readBlock() throws ParseException
    {
        consume(89);
        readStatements();
        consume(90);
    }

    /* The scan methods below return true when the input does not match. */

    public final boolean parseAssignment()
    {
        // Tries 110, then 112, then a run of 111, each from the saved cursor; returns false as
        // soon as one matches.
        Token saved = cursor;
        if (tokenMismatch(110))
        {
            cursor = saved;
            if (tokenMismatch(112))
            {
                cursor = saved;
                return parseEmpty();
            }
        }
        return false;
    }

    public final boolean parseStatementList()
    {
        // A block start or, from the saved cursor, a condition.
        Token saved = cursor;
        if (parseBlock())
        {
            cursor = saved;
            return parseCondition();
        }
        return false;
    }

    public final boolean parseList()
    {
        // At least one 111, then a condition. The do-while keeps the position before each try and
        // rewinds to it after the first non-111. Example: for 111 111 89, it rewinds to just after
        // the second 111, so the condition scan starts at 89.
        if (tokenMismatch(111))
            return true;
        Token saved;
        do
        {
            saved = cursor;
        }
        while (!tokenMismatch(111));
        cursor = saved;
        return parseCondition();
    }

    public final boolean parseSuffix()
    {
        // A 111 run, then from the rewound position either a unit or a 48.
        if (tokenMismatch(111))
            return true;
        Token saved;
        do
        {
            saved = cursor;
        }
        while (!tokenMismatch(111));
        cursor = saved;
        if (parseUnit())
        {
            cursor = saved;
            return tokenMismatch(48);
        }
        return false;
    }

    public final boolean parseOptional()
    {
        // A unit, or from the saved cursor the 111-run suffix.
        Token saved = cursor;
        if (parseUnit())
        {
            cursor = saved;
            return parseSuffix();
        }
        return false;
    }

    public final boolean parseRepeat()
    {
        // A 111 run that must end in 48; parseStarred below has the same shape.
        if (tokenMismatch(111))
            return true;
        Token saved;
        do
        {
            saved = cursor;
        }
        while (!tokenMismatch(111));
        cursor = saved;
        return tokenMismatch(48);
    }

    public final boolean parseRepeatTail()
    {
        // A bare 48, or the 111-run form of parseRepeat.
        Token saved = cursor;
        if (tokenMismatch(48))
        {
            cursor = saved;
            return parseRepeat();
        }
        return false;
    }

    public final boolean parseStarred()
    {
        // A 111 run ending in 48, used by readExpression's tail form through parsePlusTail.
        if (tokenMismatch(111))
            return true;
        Token saved;
        do
        {
            saved = cursor;
        }
        while (!tokenMismatch(111));
        cursor = saved;
        return tokenMismatch(48);
    }

    public final boolean parsePlusTail()
    {
        // A bare 48, or the 111-run form of parseStarred.
        Token saved = cursor;
        if (tokenMismatch(48))
        {
            cursor = saved;
            return parseStarred();
        }
        return false;
    }

    public final boolean parseSequence()
    {
        // An operand start, or a 111-run tail.
        Token saved = cursor;
        if (parseOperand())
        {
            cursor = saved;
            return parseSequenceTail();
        }
        return false;
    }

    public final boolean parseSequenceTail()
    {
        // A 111 run, then one of: an operand, a 48, or a digit kind, each tried from the rewound
        // position.
        if (tokenMismatch(111))
            return true;
        Token saved;
        do
        {
            saved = cursor;
        }
        while (!tokenMismatch(111));
        cursor = saved;
        if (parseOperand())
        {
            cursor = saved;
            if (tokenMismatch(48))
            {
                cursor = saved;
                return parseDigits();
            }
        }
        return false;
    }

    public final boolean parseLiteralPair()
    {
        // 126, 127, or a range opened by 128.
        Token saved = cursor;
        if (tokenMismatch(126))
        {
            cursor = saved;
            if (tokenMismatch(127))
            {
                cursor = saved;
                return parseRange();
            }
        }
        return false;
    }

    public final boolean parseKeywordGroup()
    {
        // One of 122, 123 or 124 is required; the nested part after it is optional, and on a
        // nested mismatch the cursor goes back to just after the opener and the group still
        // matches.
        Token saved = cursor;
        if (tokenMismatch(122))
        {
            cursor = saved;
            if (tokenMismatch(123))
            {
                cursor = saved;
                if (tokenMismatch(124))
                    return true;
            }
        }
        saved = cursor;
        if (parseNested())
            cursor = saved;
        return false;
    }

    public final boolean parseUnit()
    {
        // A segment, or from the saved cursor a digit kind.
        Token saved = cursor;
        if (parseSegment())
        {
            cursor = saved;
            return parseDigits();
        }
        return false;
    }

    public final boolean parseDigits()
    {
        // Tries the 40 digit-word kinds in readWord's order, each from the saved cursor.
        Token saved = cursor;
        boolean failed = tokenMismatch(87);
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(86);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(85);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(49);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(50);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(51);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(52);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(53);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(54);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(55);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(56);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(57);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(58);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(59);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(60);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(61);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(62);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(63);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(64);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(65);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(66);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(67);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(68);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(69);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(70);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(71);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(72);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(73);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(74);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(75);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(76);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(77);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(78);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(79);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(80);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(81);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(82);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(83);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(84);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(88);
        }
        // true only when every one of the 40 kinds mismatched.
        return failed;
    }

    public final boolean parseStatement()
    {
        // An optional assignment prefix and an optional flag, each undone on a mismatch, then one
        // or more statement lists, then an optional case marker.
        Token saved = cursor;
        if (parseAssignment())
            cursor = saved;
        saved = cursor;
        if (parseFlag())
            cursor = saved;
        // At least one statement list is required; the do-while below then accepts any further
        // ones and rewinds past the first that fails.
        if (parseStatementList())
            return true;
        do
        {
            saved = cursor;
        }
        while (!parseStatementList());
        cursor = saved;
        saved = cursor;
        if (parseCase())
            cursor = saved;
        return false;
    }

    public final boolean matchSet()
    {
        // Tries the 15 set kinds in the order readPrimary tests them under memos 132 to 146.
        Token saved = cursor;
        boolean failed = tokenMismatch(110);
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(99);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(97);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(109);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(95);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(96);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(89);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(90);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(94);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(93);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(91);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(108);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(106);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(104);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(48);
        }
        return failed;
    }

    public final boolean parseSetTail()
    {
        // One of 125, 122 or 124 is required to open a group.
        Token saved = cursor;
        if (tokenMismatch(125))
        {
            cursor = saved;
            if (tokenMismatch(122))
            {
                cursor = saved;
                if (tokenMismatch(124))
                    return true;
            }
        }
        // Any number of set kinds, including none: the loop runs until matchSet fails and then
        // rewinds to the position before that try.
        do
        {
            saved = cursor;
        }
        while (!matchSet());
        cursor = saved;
        return false;
    }

    public final boolean parseTerminal()
    {
        // Tries the 24 terminal kinds in readStatements' order under memos 5 to 28.
        Token saved = cursor;
        boolean failed = tokenMismatch(93);
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(94);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(95);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(96);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(99);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(97);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(98);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(102);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(103);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(106);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(107);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(104);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(105);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(108);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(109);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(119);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(117);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(121);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(113);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(114);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(115);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(116);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(118);
        }
        if (failed)
        {
            cursor = saved;
            failed = tokenMismatch(120);
        }
        if (failed)
            return true;
        // A terminal counts only when a statement starts after it.
        return parseStatement();
    }

    public final boolean parseEmpty()
    {
        // One or more 111 tokens, with the cursor left just after the last one.
        if (tokenMismatch(111))
            return true;
        Token saved;
        do
        {
            saved = cursor;
        }
        while (!tokenMismatch(111));
        cursor = saved;
        return false;
    }

    public final boolean parseFlag()
    {
        // 93, or from the saved cursor 94.
        Token saved = cursor;
        if (tokenMismatch(93))
        {
            cursor = saved;
            return tokenMismatch(94);
        }
        return false;
    }

    public final boolean parseCase()
    {
        // 100, or from the saved cursor 101.
        Token saved = cursor;
        if (tokenMismatch(100))
        {
            cursor = saved;
            return tokenMismatch(101);
        }
        return false;
    }

    public final boolean parseChain()
    {
        // A 111 run, then a condition from the rewound position; parseList has the same shape.
        if (tokenMismatch(111))
            return true;
        Token saved;
        do
        {
            saved = cursor;
        }
        while (!tokenMismatch(111));
        cursor = saved;
        return parseCondition();
    }

    public final boolean parseLoop()
    {
        // A condition, or from the saved cursor a 111-run chain.
        Token saved = cursor;
        if (parseCondition())
        {
            cursor = saved;
            return parseChain();
        }
        return false;
    }

    public final boolean parseSlot()
    {
        // A 111 run, then a header; parseMark checks the same shape under separate memo indices.
        if (tokenMismatch(111))
            return true;
        Token saved;
        do
        {
            saved = cursor;
        }
        while (!tokenMismatch(111));
        cursor = saved;
        return parseHeader();
    }

    public final boolean parseSelect()
    {
        // A header, or from the saved cursor a 111-run slot.
        Token saved = cursor;
        if (parseHeader())
        {
            cursor = saved;
            return parseSlot();
        }
        return false;
    }

    public final boolean parseMark()
    {
        // A 111 run, then a header, used by readStatements' two-part check under memos 48 and 49.
        if (tokenMismatch(111))
            return true;
        Token saved;
        do
        {
            saved = cursor;
        }
        while (!tokenMismatch(111));
        cursor = saved;
        return parseHeader();
    }

    public final boolean parseBlock()
    {
        // A header is required; an optional loop part and then an optional select part may follow,
        // each undone on a mismatch.
        if (parseHeader())
            return true;
        Token saved = cursor;
        if (parseLoop())
            cursor = saved;
        saved = cursor;
        if (parseSelect())
            cursor = saved;
        return false;
    }

    public final boolean parseHead()
    {
        // 48 is required; an optional part and an optional repeat tail may follow, each undone on
        // a mismatch.
        if (tokenMismatch(48))
            return true;
        Token saved = cursor;
        if (parseOptional())
            cursor = saved;
        saved = cursor;
        if (parseRepeatTail())
            cursor = saved;
        return false;
    }

    public final boolean parseTail()
    {
        // A unit is required; an optional plus tail may follow.
        if (parseUnit())
            return true;
        Token saved = cursor;
        if (parsePlusTail())
            cursor = saved;
        return false;
    }

    public final boolean parseSegment()
    {
        // An operand is required, then any number of sequences; the loop rewinds past the first
        // one that fails.
        if (parseOperand())
            return true;
        Token saved;
        do
        {
            saved = cursor;
        }
        while (!parseSequence());
        cursor = saved;
        return false;
    }

    public final boolean parseNested()
    {
        // 89, then a definition; it checks the same thing as parseCondition, under different memo
        // indices.
        return tokenMismatch(89) || parseDefinition();
    }

    public final boolean parseCondition()
    {
        // 89 is required before the definition; either mismatch makes the whole check fail.
        if (tokenMismatch(89))
            return true;
        if (parseDefinition())
            return true;
        return false;
    }

    public final boolean parseDefinition()
    {
        // A statement, then any number of terminal groups, each a terminal kind followed by
        // another statement; the loop rewinds past the first group that fails.
        if (parseStatement())
            return true;
        Token saved;
        do
        {
            saved = cursor;
        }
        while (!parseTerminal());
        cursor = saved;
        return false;
    }

    public final boolean parseHeader()
    {
        // A head, or from the saved cursor a tail.
        Token saved = cursor;
        if (parseHead())
        {
            cursor = saved;
            return parseTail();
        }
        return false;
    }

    public final boolean parseOperand()
    {
        // A literal pair, or from the saved cursor a keyword group.
        Token saved = cursor;
        if (parseLiteralPair())
        {
            cursor = saved;
            return parseKeywordGroup();
        }
        return false;
    }

    public final boolean parseRange()
    {
        // 128 and one group are required, then any number of further groups; the loop rewinds past
        // the first that fails.
        if (tokenMismatch(128))
            return true;
        if (parseSetTail())
            return true;
        Token saved;
        do
        {
            saved = cursor;
        }
        while (!parseSetTail());
        cursor = saved;
        return false;
    }

}
