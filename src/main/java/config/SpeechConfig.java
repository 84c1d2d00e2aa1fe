package config;

/**
 * How numbers are read aloud.
 */
public class SpeechConfig {
    /** Chinese reads 10 to 19 at the head of a number as 拾, 拾2… rather than 1拾, 1拾2…. */
    public boolean omitLeadingOne = true;
}
