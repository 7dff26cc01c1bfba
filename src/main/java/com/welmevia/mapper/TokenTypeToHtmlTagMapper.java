/*
 * Static lookup from inline token kind to HTML tag, built once into an EnumMap.
 */
package com.welmevia.mapper;

import com.welmevia.enums.HtmlTag;
import com.welmevia.enums.TokenType;

import java.util.EnumMap;
import java.util.Map;

public class TokenTypeToHtmlTagMapper {
    private static final Map<TokenType, HtmlTag> mapping;

    static {
        mapping = new EnumMap<>(TokenType.class);

        mapping.put(TokenType.BOLD, HtmlTag.STRONG);
        mapping.put(TokenType.ITALIC, HtmlTag.EM);
        mapping.put(TokenType.INLINE_CODE, HtmlTag.CODE);
        mapping.put(TokenType.LINK_TEXT_OPEN, HtmlTag.LINK);
        // Both link bracket kinds map to LINK, the a element.
        mapping.put(TokenType.LINK_TEXT_CLOSE, HtmlTag.LINK);

    }


    /**
     * Kinds with no entry (TEXT, URL_OPEN, URL_CLOSE, SIDENOTE) give null here rather than
     * HtmlTag.EMPTY, so a caller has to check for null.
     */
    public static HtmlTag getHtmlTag(TokenType tokenType) {
        return mapping.getOrDefault(tokenType, null);
    }

}
