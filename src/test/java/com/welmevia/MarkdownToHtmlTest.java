/*
 * Exercises the parser and HTML renderer end to end: each case parses Markdown, builds block trees
 * and compares the rendered string exactly, with all output wrapped in one section element. Cases
 * cover headings, paragraphs, escaping, nested emphasis, code, links, sidenotes, quotes, lists,
 * images, fenced code, malformed markup kept as text, empty input and a missing file.
 */
package com.welmevia;

import com.welmevia.parser.MarkdownParser;
import com.welmevia.renderer.HTMLRenderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class MarkdownToHtmlTest {

    /**
     * generateParseTree runs before getBlockTrees because the renderer is built from the trees the
     * parser produced; both file-based and string-based cases go through here.
     */
    private static String render(MarkdownParser parser) {
        parser.generateParseTree();
        return new HTMLRenderer(parser.getBlockTrees()).renderHtml();
    }

    /**
     * Uses the fromString factory so most cases need no file on disk.
     */
    private static String html(String markdown) {
        return render(MarkdownParser.fromString(markdown));
    }

    @Test
    void libraryCallReadsAFile(@TempDir Path dir) throws IOException {
        // JUnit supplies a fresh temporary directory, and the constructor taking a path string
        // reads the file written there.
        Path file = Files.writeString(dir.resolve("in.md"), "# T\n\nbody");
        assertEquals("<section><h1>T</h1><p>body</p></section>", render(new MarkdownParser(file.toString())));
    }

    @Test
    void headings() {
        // Levels four and six both render as h3, so only the first three heading levels come out
        // distinct.
        assertEquals("<section><h1>T</h1><h2>T</h2><h3>T</h3><h3>T</h3><h3>T</h3></section>",
                html("# T\n\n## T\n\n### T\n\n#### T\n\n###### T"));
    }

    @Test
    void paragraphs() {
        // A single newline inside a paragraph becomes a space, a backslash before a newline
        // becomes br, and ampersand and angle brackets are escaped as entities.
        assertEquals("<section><p>a b</p><p>c<br>d &amp; &lt;e&gt;</p></section>", html("a\nb\n\nc\\\nd & <e>"));
        assertEquals("<section><p><br>b</p></section>", html("\\\nb"));
    }

    @Test
    void emphasisNests() {
        assertEquals("<section><p><strong>b <em>i</em> c</strong></p></section>", html("**b *i* c**"));
    }

    @Test
    void inlineCodeIsNotParsed() {
        // Text inside backticks is escaped but not scanned for emphasis, so the asterisk stays
        // literal.
        assertEquals("<section><p><code>a*b&lt;c&gt;</code></p></section>", html("`a*b<c>`"));
    }

    @Test
    void links() {
        // The link text is parsed for emphasis, while the quote in the target is escaped as &quot;
        // inside the href attribute.
        assertEquals("<section><p><a href=\"u&quot;v\">t <em>x</em></a></p></section>", html("[t *x*](u\"v)"));
    }

    @Test
    void sidenotesShareAnIdBetweenLabelAndInput() {
        String html = html("a ==one== b ==two==");
        // Each sidenote emits its id twice, in the label's for and the input's id, so two
        // sidenotes give four matches: equal within a pair, different across pairs.
        Matcher ids = Pattern.compile("sn-[0-9a-f-]+").matcher(html);
        String[] found = ids.results().map(MatchResult::group).toArray(String[]::new);
        assertEquals(4, found.length);
        assertEquals(found[0], found[1]);
        assertEquals(found[2], found[3]);
        assertNotEquals(found[0], found[2]);
        assertEquals("<section><p>a <label for=\"sn-ID\" class=\"margin-toggle sidenote-number\"></label>"
                        + "<input id=\"sn-ID\" type=\"checkbox\" class=\"margin-toggle\"><span class=\"sidenote\">one</span> b "
                        + "<label for=\"sn-ID\" class=\"margin-toggle sidenote-number\"></label>"
                        + "<input id=\"sn-ID\" type=\"checkbox\" class=\"margin-toggle\"><span class=\"sidenote\">two</span></p></section>",
                ids.replaceAll("sn-ID"));
    }

    @Test
    void blockQuoteGivesAParagraphPerLine() {
        // Each quoted line becomes its own paragraph inside one blockquote, and inline emphasis
        // still applies.
        assertEquals("<section><blockquote><p>q1 <em>e</em></p><p>q2</p></blockquote></section>", html("> q1 *e*\n> q2"));
    }

    @Test
    void listItemsJoinIntoOneList() {
        // Items keep the space after the dash, and items separated by a blank line still merge
        // into a single ul.
        assertEquals("<section><ul><li> a <strong>b</strong></li><li> c</li></ul></section>", html("- a **b**\n\n- c"));
        assertEquals("<section><ul><li> a</li><li> b</li></ul></section>", html("- a\n- b"));
    }

    @Test
    void images() {
        // A line directly after an image becomes its figcaption; after a blank line it is an
        // ordinary paragraph instead.
        assertEquals("<section><figure><img src=\"u.png\" alt=\"alt\"/><figcaption><span> The caption</span></figcaption></figure></section>",
                html("![alt](u.png)\nThe caption"));
        assertEquals("<section><figure><img src=\"u.png\" alt=\"alt\"/></figure><p>next</p></section>",
                html("![alt](u.png)\n\nnext"));
    }

    @Test
    void fencedCode() {
        // The info string after the opening fence is dropped, and the contents are escaped but not
        // parsed, each line ending in br.
        assertEquals("<section><pre><code>int x&lt;y;<br>*a*<br></code></pre></section>", html("```java\nint x<y;\n*a*\n```"));
        assertEquals("<section><p>a</p><pre><code>b<br></code></pre></section>", html("a\n```\nb\n```"));
    }

    @Test
    void brokenMarkupStaysLiteral() {
        // Unclosed emphasis, code and link markers stay as literal text, and a hash without a
        // following space or seven hashes is not a heading.
        assertEquals("<section><p>**x *y ` z</p></section>", html("**x *y ` z"));
        assertEquals("<section><p>[a] b [c](d [e]</p></section>", html("[a] b [c](d [e]"));
        assertEquals("<section><p>#x</p><p>####### x</p></section>", html("#x\n\n####### x"));
    }

    @Test
    void emptyTextAndMissingFile() {
        // Empty input still yields the section wrapper; a missing file raises a RuntimeException
        // whose message names the given path.
        assertEquals("<section></section>", html(""));
        RuntimeException e = assertThrows(RuntimeException.class, () -> render(new MarkdownParser("no/such.md")));
        assertEquals("File not found: no/such.md", e.getMessage());
    }
}
