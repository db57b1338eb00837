package com.obderix.japanesetranslate.mvp.model;

/**
 * One row of the history or favorite table.
 */
public class Word {

    private final String id;
    private final String word;
    private final String mean;

    public Word(String id, String word, String mean) {
        this.id = id;
        this.word = word;
        this.mean = mean;
    }

    public String getId() {
        return id;
    }

    /**
     * The text a list row shows.
     */
    @Override
    public String toString() {
        return word + ": " + mean;
    }
}
