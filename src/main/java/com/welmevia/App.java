/*
 * Parses a fixed example file into block trees, renders those trees to HTML and prints the
 * resulting markup to standard output.
 */
package com.welmevia;

import com.welmevia.parser.MarkdownParser;
import com.welmevia.renderer.HTMLRenderer;

public class App {
    public static void main(String[] args) {

        var parser = new MarkdownParser("src/main/resources/examples/file.txt");
        parser.generateParseTree();
        var htmlRenderer = new HTMLRenderer(parser.getBlockTrees());

        System.out.println(htmlRenderer.renderHtml());

    }
}
