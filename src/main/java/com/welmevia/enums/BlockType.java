/*
 * Kinds of Markdown block; BlockTypeToHtmlTagMapper gives every kind an HTML tag.
 */
package com.welmevia.enums;

public enum BlockType {
    PARAGRAPH,
    HEADING1, HEADING2, HEADING3, HEADING4, HEADING5, HEADING6,
    CODE_BLOCK,
    IMAGE,
    QUOTE,
    UNORDERED_LIST,
    LIST_ITEM
}
