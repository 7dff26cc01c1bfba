/*
 * Static lookup from block kind to HTML tag, filled once into an EnumMap by the static initializer
 * and only read afterwards.
 */
package com.welmevia.mapper;

import com.welmevia.enums.BlockType;
import com.welmevia.enums.HtmlTag;

import java.util.EnumMap;
import java.util.Map;

public class BlockTypeToHtmlTagMapper {
    private static final Map<BlockType, HtmlTag> mapping;

    static {
        mapping = new EnumMap<>(BlockType.class);

        mapping.put(BlockType.PARAGRAPH, HtmlTag.PARAGRAPH);
        mapping.put(BlockType.HEADING1, HtmlTag.HEADING1);
        mapping.put(BlockType.HEADING2, HtmlTag.HEADING2);
        mapping.put(BlockType.HEADING3, HtmlTag.HEADING3);
        // HEADING4 through HEADING6 all map to HEADING3, so heading levels four to six render as
        // h3 elements.
        mapping.put(BlockType.HEADING4, HtmlTag.HEADING3);
        mapping.put(BlockType.HEADING5, HtmlTag.HEADING3);
        mapping.put(BlockType.HEADING6, HtmlTag.HEADING3);
        mapping.put(BlockType.CODE_BLOCK, HtmlTag.CODE_BLOCK);
        mapping.put(BlockType.QUOTE, HtmlTag.QUOTE);
        mapping.put(BlockType.IMAGE, HtmlTag.IMAGE);
        mapping.put(BlockType.LIST_ITEM, HtmlTag.LIST_ITEM);
        mapping.put(BlockType.UNORDERED_LIST, HtmlTag.UNORDERED_LIST);

    }

    /**
     * Every BlockType constant has an entry, so any constant gives a non-null tag; a null argument
     * gets null back from EnumMap.get.
     */
    public static HtmlTag getHtmlTag(BlockType blockType) {
        return mapping.get(blockType);
    }
}
