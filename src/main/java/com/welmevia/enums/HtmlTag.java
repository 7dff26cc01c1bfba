/*
 * HTML elements the renderer emits, each carrying the tag name written into the output; EMPTY has
 * an empty name and stands for no mapped tag.
 */
package com.welmevia.enums;

public enum HtmlTag {
    EM("em"),
    STRONG("strong"),
    CODE("code"),
    LINK("a"),
    PARAGRAPH("p"),
    HEADING1("h1"),
    HEADING2("h2"),
    HEADING3("h3"),
    HEADING4("h4"),
    HEADING5("h5"),
    HEADING6("h6"),
    /**
     * Shares the name code with CODE; CodeBlockNode wraps it in PRE, which is what sets a block
     * apart from inline code.
     */
    CODE_BLOCK("code"),
    UNORDERED_LIST("ul"),
    LIST_ITEM("li"),
    QUOTE("blockquote"),
    IMAGE("img"),
    FIGURE("figure"),
    FIGCAPTION("figcaption"),
    SPAN("span"),
    LABEL("label"),
    INPUT("input"),
    SECTION("section"),
    PRE("pre"),


    EMPTY(""); // for none mapped

    private final String tag;

    HtmlTag(String tag) {
        this.tag = tag;
    }

    public String getTagName() {
        return tag;
    }

    /**
     * Only IMAGE reports self-closing; every other constant, INPUT included, returns false.
     */
    public boolean isSelfClosing() {
        return this == IMAGE;
    }

    public boolean isEmpty(){
        return this == EMPTY;
    }
}
