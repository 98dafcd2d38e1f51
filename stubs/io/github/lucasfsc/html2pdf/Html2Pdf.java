/*
 * Stand-in for the Html2Pdf library (not served by any registry): writes the text of an HTML note
 * as a plain PDF (Helvetica, A4, lines wrapped, pages added as needed) with PDFBox, since laying
 * out HTML is a browser's work. The conversion runs on the main thread after the caller returns,
 * and the listener hears onSuccess with the file, or onFailed when the file can't be written.
 */
package io.github.lucasfsc.html2pdf;

import android.content.Context;
import android.os.Handler;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.NodeTraversor;
import org.jsoup.select.NodeVisitor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Html2Pdf {

    public interface OnCompleteConversion {
        void onSuccess(File file);

        void onFailed();
    }

    private static final float FONT_SIZE = 12f;
    private static final float LEADING = FONT_SIZE * 1.4f;
    private static final float MARGIN = 50f;

    private final Context context;
    private final String html;
    private final File file;

    private Html2Pdf(Context context, String html, File file) {
        this.context = context;
        this.html = html;
        this.file = file;
    }

    public static final class Companion {

        private Companion() {
        }

        public static final class Builder {
            private Context context;
            private String html;
            private File file;

            public Builder context(Context context) {
                this.context = context;
                return this;
            }

            public Builder html(String html) {
                this.html = html;
                return this;
            }

            public Builder file(File file) {
                this.file = file;
                return this;
            }

            public Html2Pdf build() {
                return new Html2Pdf(context, html, file);
            }
        }
    }

    /**
     * Posts the conversion to the main thread's queue, so the listener is told there after the
     * caller returns.
     */
    public void convertToPdf(OnCompleteConversion listener) {
        new Handler(context.getMainLooper()).post(() -> {
            try {
                writePdf();
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
                listener.onFailed();
                return;
            }
            listener.onSuccess(file);
        });
    }

    private void writePdf() throws IOException {
        PDType1Font font = new PDType1Font(Standard14Fonts.FontName.HELVETICA);
        PDRectangle pageSize = PDRectangle.A4;
        float width = pageSize.getWidth() - 2 * MARGIN;
        int linesPerPage = (int) ((pageSize.getHeight() - 2 * MARGIN) / LEADING);

        List<String> lines = new ArrayList<>();
        Map<Integer, Boolean> encodable = new HashMap<>();
        for (String paragraph : toText(html).split("\n", -1)) {
            wrap(encodableText(font, paragraph, encodable), font, width, lines);
        }

        try (PDDocument document = new PDDocument()) {
            int index = 0;
            do {
                PDPage page = new PDPage(pageSize);
                document.addPage(page);
                try (PDPageContentStream stream = new PDPageContentStream(document, page)) {
                    stream.beginText();
                    stream.setFont(font, FONT_SIZE);
                    stream.setLeading(LEADING);
                    stream.newLineAtOffset(MARGIN, pageSize.getHeight() - MARGIN - FONT_SIZE);
                    for (int i = 0; i < linesPerPage && index < lines.size(); i++, index++) {
                        stream.showText(lines.get(index));
                        stream.newLine();
                    }
                    stream.endText();
                }
            } while (index < lines.size());
            document.save(file);
        }
    }

    /**
     * The text of the HTML: a line break after each block and br, "[ ]" or "[x]" for a checkbox,
     * nothing for an image.
     */
    private static String toText(String html) {
        StringBuilder text = new StringBuilder();
        Element body = Jsoup.parse(html == null ? "" : html).body();
        NodeTraversor.traverse(new NodeVisitor() {
            @Override
            public void head(Node node, int depth) {
                if (node instanceof TextNode) {
                    String value = ((TextNode) node).text();
                    if ((endsLine(text) || text.charAt(text.length() - 1) == ' ') && value.startsWith(" ")) {
                        value = value.substring(1);
                    }
                    text.append(value);
                } else if (node instanceof Element) {
                    Element element = (Element) node;
                    if (element.normalName().equals("br")) {
                        text.append('\n');
                    } else if (element.normalName().equals("input") && element.attr("type").equalsIgnoreCase("checkbox")) {
                        text.append(element.hasAttr("checked") ? "[x] " : "[ ] ");
                    } else if (element.isBlock() && !endsLine(text)) {
                        text.append('\n');
                    }
                }
            }

            @Override
            public void tail(Node node, int depth) {
                if (node instanceof Element && node != body && ((Element) node).isBlock() && !endsLine(text)) {
                    text.append('\n');
                }
            }
        }, body);
        return text.toString().trim();
    }

    private static boolean endsLine(StringBuilder text) {
        return text.length() == 0 || text.charAt(text.length() - 1) == '\n';
    }

    /**
     * Whitespace becomes a space and characters the font can't encode become '?'.
     */
    private static String encodableText(PDType1Font font, String text, Map<Integer, Boolean> encodable) {
        StringBuilder result = new StringBuilder();
        text.codePoints().forEach(codePoint -> {
            if (Character.isWhitespace(codePoint) || Character.isSpaceChar(codePoint)) {
                result.append(' ');
                return;
            }
            Boolean canEncode = encodable.get(codePoint);
            if (canEncode == null) {
                try {
                    font.encode(new String(Character.toChars(codePoint)));
                    canEncode = true;
                } catch (IOException | IllegalArgumentException e) {
                    canEncode = false;
                }
                encodable.put(codePoint, canEncode);
            }
            if (canEncode) {
                result.appendCodePoint(codePoint);
            } else {
                result.append('?');
            }
        });
        return result.toString();
    }

    /**
     * Adds the paragraph as lines no wider than width, breaking at spaces, or inside a word that
     * alone is too wide. An empty paragraph adds an empty line.
     */
    private static void wrap(String paragraph, PDType1Font font, float width, List<String> lines) throws IOException {
        String line = "";
        for (String word : paragraph.split(" ", -1)) {
            String candidate = line.isEmpty() ? word : line + " " + word;
            if (textWidth(font, candidate) <= width) {
                line = candidate;
                continue;
            }
            if (!line.isEmpty()) {
                lines.add(line);
            }
            line = word;
            while (textWidth(font, line) > width) {
                int end = 1;
                while (end < line.length() && textWidth(font, line.substring(0, end + 1)) <= width) {
                    end++;
                }
                lines.add(line.substring(0, end));
                line = line.substring(end);
            }
        }
        lines.add(line);
    }

    private static float textWidth(PDType1Font font, String text) throws IOException {
        return font.getStringWidth(text) / 1000f * FONT_SIZE;
    }
}
