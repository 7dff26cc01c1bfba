/*
 * Immutable inline token holding its kind and the text it carries.
 */
package com.welmevia.model;

import com.welmevia.enums.TokenType;

public record Token(TokenType type, String value) {

    /**
     * Builds a marker token whose value is the kind's literal Markdown marker, e.g. of(BOLD) has
     * value "**"; TEXT has no fixed marker and gets a null value.
     */
    public static Token of(TokenType type){
        String val = switch (type) {
            case BOLD -> "**";
            case ITALIC -> "*";
            case INLINE_CODE -> "`";
            case TEXT -> null;
            case LINK_TEXT_OPEN -> "[";
            case LINK_TEXT_CLOSE -> "]";
            case URL_OPEN -> "(";
            case URL_CLOSE -> ")";
            case SIDENOTE -> "==";
        };
        return new Token(type, val);
    }

    @Override
    public String toString(){
        return "{\n\ttype: " + type() + ",\n\tvalue: \"" + value() + "\"\n}";
    }
}
