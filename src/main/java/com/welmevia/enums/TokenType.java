/*
 * Inline token kinds; the trailing comments give each kind's Markdown marker.
 */
package com.welmevia.enums;

public enum TokenType {
    BOLD, //**
    ITALIC, //*
    INLINE_CODE, // `
    TEXT,
    LINK_TEXT_OPEN, // [
    LINK_TEXT_CLOSE, // ]
    URL_OPEN, // (
    URL_CLOSE, // )
    SIDENOTE //==
}
