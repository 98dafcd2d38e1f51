/*
 * Stand-in for the RichEditor library (not served by any registry): a WebView that edits the note
 * as HTML in a contenteditable page. The HTML held here is the document; setHtml, insertImage and
 * insertTodo change it and report it to the OnTextChangeListener, and so does typing in the page
 * (through a JavaScript bridge). The formatting commands act on the page's selection, which only
 * the browser engine has, so they are sent to the page as JavaScript and leave the HTML alone
 * until the page reports its change.
 */
package com.appnote.richeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.Locale;

public class RichEditor extends WebView {

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    private static final String BRIDGE = "RichEditorBridge";

    private String html = "";
    private int fontSize = 16;
    private int fontColor = 0xFF000000;
    private String placeholder = "";
    private OnTextChangeListener onTextChangeListener;

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), BRIDGE);
        render();
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        onTextChangeListener = listener;
    }

    /**
     * Replaces the document; null counts as empty.
     */
    public void setHtml(String contents) {
        html = contents == null ? "" : contents;
        render();
        notifyTextChange();
    }

    public void insertImage(String url, String alt, int width) {
        html += "<img src=\"" + escape(url) + "\" alt=\"" + escape(alt) + "\" width=\"" + width + "\">";
        render();
        notifyTextChange();
    }

    /**
     * Appends a checklist item: an unticked checkbox followed by the text.
     */
    public void insertTodo(String text) {
        html += "<div><input type=\"checkbox\"> " + escape(text) + "</div>";
        render();
        notifyTextChange();
    }

    public void setBold() {
        exec("bold", null);
    }

    public void setItalic() {
        exec("italic", null);
    }

    public void setUnderline() {
        exec("underline", null);
    }

    public void setHeading(int level) {
        exec("formatBlock", "<h" + level + ">");
    }

    /**
     * Turns the selected block back into body text (NoteActivity's "content" style button).
     */
    public void insertTodo2() {
        exec("formatBlock", "<div>");
    }

    public void setBullets() {
        exec("insertUnorderedList", null);
    }

    public void setNumbers() {
        exec("insertOrderedList", null);
    }

    public void setAlignLeft() {
        exec("justifyLeft", null);
    }

    public void setAlignCenter() {
        exec("justifyCenter", null);
    }

    public void setAlignRight() {
        exec("justifyRight", null);
    }

    public void setIndent() {
        exec("indent", null);
    }

    public void setOutdent() {
        exec("outdent", null);
    }

    /**
     * Size of the page's text in CSS pixels.
     */
    public void setEditorFontSize(int size) {
        fontSize = size;
        render();
    }

    public void setEditorFontColor(int color) {
        fontColor = color;
        render();
    }

    /**
     * Text shown while the document is empty.
     */
    public void setPlaceholder(String text) {
        placeholder = text == null ? "" : text;
        render();
    }

    private void notifyTextChange() {
        if (onTextChangeListener != null) {
            onTextChangeListener.onTextChange(html);
        }
    }

    /**
     * Runs document.execCommand on the page; the page's input event then reports the new HTML.
     */
    private void exec(String command, String value) {
        String argument = value == null ? "null" : "'" + value + "'";
        evaluateJavascript("document.getElementById('editor').focus();"
                + "document.execCommand('" + command + "', false, " + argument + ");", null);
    }

    /**
     * Loads the page: the document in a contenteditable element styled by the font settings,
     * whose input events go to the bridge.
     */
    private void render() {
        String color = String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", (fontColor >> 16) & 0xFF,
                (fontColor >> 8) & 0xFF, fontColor & 0xFF, ((fontColor >>> 24) & 0xFF) / 255f);
        String page = "<!DOCTYPE html><html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>"
                + "body{margin:0;padding:0;font-size:" + fontSize + "px;color:" + color + ";}"
                + "#editor{min-height:100%;outline:none;word-wrap:break-word;}"
                + "#editor img{max-width:100%;}"
                + "#editor:empty:before{content:attr(placeholder);color:#9e9e9e;}"
                + "</style></head><body>"
                + "<div id=\"editor\" contenteditable=\"true\" placeholder=\"" + escape(placeholder) + "\">"
                + html
                + "</div>"
                + "<script>var editor=document.getElementById('editor');"
                + "editor.addEventListener('input',function(){" + BRIDGE + ".onInput(editor.innerHTML);});"
                + "</script></body></html>";
        loadDataWithBaseURL("file:///", page, "text/html", "UTF-8", null);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * Receives the page's HTML after each edit, on the WebView's JavaScript thread, and hands it
     * to the main thread.
     */
    private class Bridge {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @JavascriptInterface
        public void onInput(String contents) {
            handler.post(() -> {
                html = contents;
                notifyTextChange();
            });
        }
    }
}
