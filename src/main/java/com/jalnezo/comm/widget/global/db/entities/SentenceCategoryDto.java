package com.jalnezo.comm.widget.global.db.entities;

/**
 * A category of sentences (lyrics, quotes).
 */
public class SentenceCategoryDto {
    public long id;
    public String name;
}
