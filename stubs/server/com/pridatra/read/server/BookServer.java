// Stand-in for the app's book backend (not available): serves every call of ReadApiService from BookData.
package com.pridatra.read.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import com.pridatra.read.server.BookData.Book;
import com.pridatra.read.server.BookData.Chapter;
import com.pridatra.read.server.BookData.Node;

/**
 * Answers POST api paths (leading slash, spaces and query ignored) with the BaseResp shape: code 200 and
 * data on success, code 400/404 with msg when a field is wrong or an id unknown; unknown paths get HTTP 404.
 * GET serves the agreement/privacy/notice pages, generated cover images and uploaded files.
 */
public class BookServer {

    /** Carries an error answer (code and msg) out of a handler. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One POST call: the JSON body (or raw bytes for multipart) and the base URL the client used. */
    record Call(JsonObject body, byte[] raw, String contentType, String base) {
    }

    private static final Gson GSON = new Gson();
    private static final Map<String, String> PAGES = Map.of(
            "api/v1/user/agreement", "用户服务协议|本协议说明你使用本阅读应用时的权利与义务。请合理使用书籍内容，尊重作者的劳动。",
            "api/v1/privacy/policy", "隐私政策|我们只保存阅读所需的设备标识、阅读进度和你主动提交的反馈，不会出售你的个人信息。",
            "web/notice", "读书公告|本月书城上新七本好书，欢迎在书架中添加并反馈你的阅读感受。");

    private final int port;
    private final Map<String, Function<Call, Object>> routes = new HashMap<>();
    private final List<JsonObject> feedbacks = new CopyOnWriteArrayList<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Map<String, String> uploadTypes = new ConcurrentHashMap<>();
    private final Map<Integer, int[]> votes = new ConcurrentHashMap<>();
    private HttpServer http;
    private ExecutorService pool;

    public BookServer() {
        this(0);
    }

    public BookServer(int port) {
        this.port = port;
        routes.put("v1/api/gateway/dns", c -> obj("api", c.base, "security", c.base));
        routes.put("api/v1/user/logout", c -> null);
        routes.put("api/v1/shelf/recommend", c -> books(byGender(c.body), Comparator.comparingInt(b -> -b.popularity()))
                .limit(3).map(b -> book(b, c.base)).collect(toArray()));
        routes.put("api/v1/shelf/update", this::update);
        routes.put("api/v1/category", c -> categories());
        routes.put("api/v1/category/list", this::categoryBooks);
        routes.put("api/v1/search", this::hot);
        routes.put("api/v1/search/suggestion", this::suggest);
        routes.put("api/v1/search/list", this::search);
        routes.put("api/v1/store", c -> BookData.STORES.stream().map(s -> obj("id", s.id(), "name", s.name())).collect(toArray()));
        routes.put("api/v1/store/rank", c -> ranks());
        routes.put("api/v1/store/columns", c -> columns(c, need(c.body, "column_id")));
        routes.put("api/v1/store/child", this::storeChild);
        routes.put("api/v1/store/column/more", c -> page(c.body, node(BookData.COLUMNS, need(c.body, "child_id"), "column")
                .books().stream().map(id -> book(find(id), c.base))));
        routes.put("api/v1/store/rank/list", this::rankBooks);
        routes.put("api/v1/book", this::detail);
        routes.put("api/v1/book/chapter", c -> chapters(bookOf(c.body)));
        routes.put("api/v1/book/chapter/content", this::content);
        routes.put("api/v1/book/chapter/contents", this::contents);
        routes.put("api/v1/global/config", this::config);
        routes.put("api/v1/ad/config", c -> ads());
        routes.put("api/v1/feedback/submit", this::feedback);
        routes.put("api/v1/feedback/problems", c -> page(c.body, Stream.of(BookData.PROBLEMS).map(this::problem)));
        routes.put("api/v1/feedback/detail", c -> problem(problemRow(c.body)));
        routes.put("api/v1/feedback/problem/useful", this::vote);
        routes.put("api/v1/image/upload", this::upload);
    }

    /** Starts on 127.0.0.1 and returns the base URL, e.g. {@code http://127.0.0.1:41234/}. */
    public synchronized String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "book-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
        return getBaseUrl();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Feedback received so far, as the JSON bodies sent plus "id". */
    public List<JsonObject> getFeedbacks() {
        return List.copyOf(feedbacks);
    }

    public static void main(String[] args) throws IOException {
        BookServer server = new BookServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.start());
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = URLDecoder.decode(ex.getRequestURI().toString().replaceAll("[?#].*", ""), StandardCharsets.UTF_8)
                    .replaceAll("^[/\\s]+|[/\\s]+$", "");
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + http.getAddress().getPort()) + "/";
            String method = ex.getRequestMethod();
            if ("GET".equals(method)) {
                get(ex, path);
                return;
            }
            Function<Call, Object> route = routes.get(path);
            if (!"POST".equals(method) || route == null) {
                send(ex, 404, "application/json", json(fail(404, "no such path: " + path)));
                return;
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            JsonObject answer;
            try {
                JsonObject body = new JsonObject();
                if (!type.startsWith("multipart/") && raw.length > 0) {
                    JsonElement parsed = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                    if (!parsed.isJsonObject()) {
                        throw new Fail(400, "body must be a JSON object");
                    }
                    body = parsed.getAsJsonObject();
                }
                Object data = route.apply(new Call(body, raw, type, base));
                answer = data instanceof JsonObject page && page.has("record_count") ? page : ok(data);
            } catch (Fail f) {
                answer = fail(f.code, f.getMessage());
            } catch (JsonParseException e) {
                answer = fail(400, "malformed JSON body");
            } catch (RuntimeException e) {
                e.printStackTrace();
                answer = fail(500, "server error: " + e);
            }
            send(ex, 200, "application/json", json(answer));
        }
    }

    private void get(HttpExchange ex, String path) throws IOException {
        String page = PAGES.get(path);
        if (page != null) {
            String[] p = page.split("\\|");
            send(ex, 200, "text/html", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + p[0]
                    + "</title></head><body><h1>" + p[0] + "</h1><p>" + p[1] + "</p></body></html>")
                    .getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("upload/") && uploads.containsKey(path.substring(7))) {
            send(ex, 200, uploadTypes.get(path.substring(7)), uploads.get(path.substring(7)));
        } else if (path.matches("img/[\\w-]+\\.png")) {
            boolean wide = path.startsWith("img/banner");
            BufferedImage img = new BufferedImage(wide ? 720 : 240, wide ? 300 : 320, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
            g.fillRect(0, 0, img.getWidth(), img.getHeight());
            g.setColor(new Color(255, 255, 255, 90));
            g.fillRect(0, img.getHeight() * 2 / 3, img.getWidth(), img.getHeight() / 6);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            send(ex, 200, "image/png", out.toByteArray());
        } else {
            send(ex, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type.startsWith("image/") ? type : type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] json(JsonObject o) {
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static JsonObject ok(Object data) {
        JsonObject o = obj("code", 200, "msg", "success", "now", String.valueOf(Instant.now().getEpochSecond()));
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    private static JsonObject fail(int code, String msg) {
        return obj("code", code, "msg", msg, "now", String.valueOf(Instant.now().getEpochSecond()));
    }

    /** The PageResp shape for one page (page_index from 1, page_size default 10, at most 50) of items. */
    private static JsonObject page(JsonObject req, Stream<JsonObject> items) {
        List<JsonObject> all = items.collect(Collectors.toList());
        int index = opt(req, "page_index", 1);
        int size = opt(req, "page_size", 10);
        if (index < 1 || size < 1 || size > 50) {
            throw new Fail(400, "page_index must be >= 1 and page_size 1..50");
        }
        int count = (all.size() + size - 1) / size;
        JsonObject o = ok(all.subList(Math.min(all.size(), (index - 1) * size), Math.min(all.size(), index * size)));
        o.addProperty("page_index", index);
        o.addProperty("page_size", size);
        o.addProperty("page_count", count);
        o.addProperty("record_count", all.size());
        o.addProperty("has_more", index < count);
        return o;
    }

    // ---------------------------------------------------------------- request fields

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    private static String str(JsonObject o, String... keys) {
        for (String k : keys) {
            if (o.has(k) && !o.get(k).isJsonNull() && !o.get(k).isJsonPrimitive()) {
                throw new Fail(400, k + " must be a string or number");
            }
            if (o.has(k) && !o.get(k).isJsonNull() && !o.get(k).getAsString().trim().isEmpty()) {
                return o.get(k).getAsString().trim();
            }
        }
        return null;
    }

    private static int opt(JsonObject o, String key, int def) {
        String v = str(o, key);
        try {
            return v == null ? def : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new Fail(400, key + " must be a number");
        }
    }

    private static int need(JsonObject o, String key) {
        int v = opt(o, key, 0);
        if (v <= 0) {
            throw new Fail(400, key + " is required");
        }
        return v;
    }

    private static String needStr(JsonObject o, String... keys) {
        String v = str(o, keys);
        if (v == null) {
            throw new Fail(400, keys[0] + " is required");
        }
        return v;
    }

    private static Node node(List<Node> nodes, int id, String what) {
        return nodes.stream().filter(n -> n.id() == id).findFirst().orElseThrow(() -> new Fail(404, what + " not found: " + id));
    }

    private static Book find(String id) {
        return BookData.BOOKS.stream().filter(b -> b.id().equals(id)).findFirst()
                .orElseThrow(() -> new Fail(404, "book not found: " + id));
    }

    private static Book bookOf(JsonObject req) {
        return find(needStr(req, "book_id", "novelId"));
    }

    private static Chapter chapter(String id) {
        return BookData.BOOKS.stream().flatMap(b -> b.chapters().stream()).filter(c -> c.id().equals(id)).findFirst()
                .orElse(null);
    }

    /** Request gender 2 (boys) and 1 (girls) select channel 1 and 2; 0 or none selects all. */
    private static Predicate<Book> byGender(JsonObject req) {
        int gender = opt(req, "gender", 0);
        return b -> gender == 0 || b.channel() == (gender == 2 ? 1 : 2);
    }

    private static Stream<Book> books(Predicate<Book> filter, Comparator<Book> order) {
        return BookData.BOOKS.stream().filter(filter).sorted(order);
    }

    private static java.util.stream.Collector<JsonObject, JsonArray, JsonArray> toArray() {
        return java.util.stream.Collector.of(JsonArray::new, JsonArray::add, (a, b) -> {
            a.addAll(b);
            return a;
        });
    }

    // ---------------------------------------------------------------- entities

    private static JsonObject book(Book b, String base) {
        Chapter last = b.chapters().get(b.chapters().size() - 1);
        String cat = node(BookData.CATEGORIES, b.category(), "category").name();
        return obj("id", b.id(), "name", b.name(), "author", b.author(), "cat_name", cat, "score", b.score(),
                "popularity", b.popularity(), "category_rank", BookData.BOOKS.stream()
                        .filter(o -> o.category() == b.category() && o.popularity() > b.popularity()).count() + 1,
                "chapter_count", b.chapters().size(), "completed", b.completed(), "cover_url", base + "img/cover-" + b.id() + ".png",
                "last_version", b.updated(), "last_chapter_name", last.title(), "word_count", b.words(), "summary", b.summary(),
                "book_type", 0, "mode", 4, "create_time", Instant.ofEpochSecond(b.updated() - 90 * 86400L).toString(),
                "modify_time", Instant.ofEpochSecond(b.updated()).toString(), "update", false, "isRead", false, "tipUpdate", false);
    }

    private static JsonObject chapterJson(Chapter c, boolean withContent) {
        JsonObject o = obj("_index", c.index(), "chapter_id", c.id(), "title", c.title(), "version", "1",
                "book_id", c.bookId(), "isFree", true);
        if (withContent) {
            o.addProperty("content", c.content());
        }
        return o;
    }

    private static JsonArray chapters(Book b) {
        return b.chapters().stream().map(c -> chapterJson(c, false)).collect(toArray());
    }

    private static JsonObject contentInfo(Chapter c) {
        return obj("chapter_id", c.id(), "version", "1", "content", c.content());
    }

    private static JsonArray categories() {
        return BookData.CATEGORIES.stream().filter(c -> c.parent() == 0).map(BookServer::category).collect(toArray());
    }

    private static JsonObject category(Node c) {
        JsonObject o = obj("id", c.id(), "name", c.name());
        o.add("child", BookData.CATEGORIES.stream().filter(n -> n.parent() == c.id()).map(BookServer::category).collect(toArray()));
        o.add("tags", BookData.TAGS.stream().filter(t -> t.parent() == c.id())
                .map(t -> obj("id", t.id(), "name", t.name(), "parentId", t.parent())).collect(toArray()));
        return o;
    }

    private static JsonArray ranks() {
        return BookData.RANKS.stream().filter(r -> r.parent() == 0).map(r -> {
            JsonObject o = obj("id", r.id(), "name", r.name());
            o.add("child", BookData.RANKS.stream().filter(c -> c.parent() == r.id())
                    .map(c -> obj("id", c.id(), "name", c.name())).collect(toArray()));
            return o;
        }).collect(toArray());
    }

    private JsonObject problem(String[] row) {
        int id = Integer.parseInt(row[0]);
        int[] v = votes.getOrDefault(id, new int[2]);
        return obj("faq_id", id, "title", row[1], "content", row[2], "resolved_count", 100 + id * 7 + v[0],
                "unresolved_count", id + v[1]);
    }

    private static String[] problemRow(JsonObject req) {
        int id = need(req, "problem_id");
        return Stream.of(BookData.PROBLEMS).filter(p -> p[0].equals(String.valueOf(id))).findFirst()
                .orElseThrow(() -> new Fail(404, "problem not found: " + id));
    }

    private static JsonObject column(Node c, String base) {
        return obj("id", c.id(), "column_id", c.parent(), "name", c.name(), "flag", c.flag(), "show_count", c.showCount(),
                "books", c.books().stream().limit(c.showCount()).map(id -> book(find(id), base)).collect(toArray()));
    }

    // ---------------------------------------------------------------- handlers

    private Object columns(Call c, int parent) {
        List<Node> found = BookData.COLUMNS.stream().filter(n -> n.parent() == parent).collect(Collectors.toList());
        if (found.isEmpty()) {
            throw new Fail(404, "column not found: " + parent);
        }
        return page(c.body, found.stream().map(n -> column(n, c.base)));
    }

    private Object storeChild(Call c) {
        Node store = node(BookData.STORES, need(c.body, "column_id"), "store");
        JsonObject page = (JsonObject) columns(c, store.id());
        JsonObject data = new JsonObject();
        data.add("banners", Stream.of(BookData.BANNERS).filter(b -> b[1].equals(String.valueOf(store.id()))).map(b -> {
            int type = Integer.parseInt(b[2]);
            return obj("id", Integer.parseInt(b[0]), "name", b[3], "type", type, "image_url", c.base + "img/banner-" + b[0] + ".png",
                    "column_id", type == 1 ? Integer.parseInt(b[4]) : 0, "book_id", type == 2 ? b[4] : null,
                    "url", type == 3 ? c.base + b[4] : null);
        }).collect(toArray()));
        data.add("columns", page.get("data"));
        data.add("entrys", Stream.of(BookData.ENTRIES).filter(e -> e[1].equals(String.valueOf(store.id()))).map(e -> {
            int type = Integer.parseInt(e[2]);
            return obj("id", Integer.parseInt(e[0]), "name", e[3], "type", type, "image_url", c.base + "img/entry-" + e[0] + ".png",
                    "column_id", type == 1 || type == 3 ? Integer.parseInt(e[4]) : 0, "url", type == 4 ? c.base + e[4] : null);
        }).collect(toArray()));
        page.add("data", data);
        return page;
    }

    private Object rankBooks(Call c) {
        Node rank = node(BookData.RANKS, need(c.body, "child_id"), "rank");
        int channel = rank.parent() == 0 ? rank.id() : rank.parent();
        Comparator<Book> order = "score".equals(rank.flag()) ? Comparator.comparingDouble(b -> -b.score())
                : Comparator.comparingInt(b -> -b.popularity());
        return page(c.body, books(b -> b.channel() == channel && (rank.showCount() == 0 || b.completed()), order)
                .map(b -> book(b, c.base)));
    }

    /** pid/child_id match a book's channel or category; tag_id; completed 1 serial 2 done; word_count 1 <300k,
     * 2 300k-1M, 3 >1M; sort 0 category rank, 1 popularity, 2 newest, 3 score. */
    private Object categoryBooks(Call c) {
        int pid = opt(c.body, "pid", 0), child = opt(c.body, "child_id", 0), tag = opt(c.body, "tag_id", 0);
        int completed = opt(c.body, "completed", 0), words = opt(c.body, "word_count", 0), sort = opt(c.body, "sort", 0);
        if (completed < 0 || completed > 2 || words < 0 || words > 3 || sort < 0 || sort > 3) {
            throw new Fail(400, "completed 0..2, word_count 0..3 and sort 0..3 expected");
        }
        Predicate<Book> filter = b -> (pid == 0 || b.channel() == pid || b.category() == pid)
                && (child == 0 || b.channel() == child || b.category() == child)
                && (tag == 0 || b.tags().contains(tag))
                && (completed == 0 || b.completed() == (completed == 2))
                && (words == 0 || words == (b.words() < 300000 ? 1 : b.words() <= 1000000 ? 2 : 3));
        Comparator<Book> order = sort == 1 ? Comparator.comparingInt(b -> -b.popularity())
                : sort == 2 ? Comparator.comparingLong(b -> -b.updated())
                : sort == 3 ? Comparator.comparingDouble(b -> -b.score())
                : Comparator.comparingInt(Book::category).thenComparingInt(b -> -b.popularity());
        return page(c.body, books(filter, order).map(b -> book(b, c.base)));
    }

    private Object hot(Call c) {
        Predicate<Book> mine = byGender(c.body);
        List<Book> hot = books(b -> true, Comparator.comparing((Book b) -> !mine.test(b)).thenComparingInt(b -> -b.popularity()))
                .limit(4).collect(Collectors.toList());
        JsonObject data = new JsonObject();
        data.add("books", hot.stream().map(b -> book(b, c.base)).collect(toArray()));
        JsonArray words = new JsonArray();
        for (Book b : hot) {
            words.add(obj("prepare_word_id", words.size() + 1, "prepare_word_name", b.name(), "prepare_word_desc", b.author(),
                    "prepare_word_gender", String.valueOf(b.channel() == 1 ? 2 : 1), "prepare_word_type", "book",
                    "prepare_word_keywords", b.name()));
        }
        data.add("keywords", words);
        return data;
    }

    private Object suggest(Call c) {
        String kw = needStr(c.body, "keyword", "keywords", "key").toLowerCase(Locale.ROOT);
        Set<String> names = new LinkedHashSet<>();
        Map<String, String> ids = new HashMap<>();
        books(b -> true, Comparator.comparingInt(b -> -b.popularity())).forEach(b -> {
            for (String n : new String[]{b.name(), b.author()}) {
                if (n.toLowerCase(Locale.ROOT).startsWith(kw) && names.add(n)) {
                    ids.put(n, b.id());
                }
            }
        });
        JsonArray out = new JsonArray();
        names.stream().limit(10).forEach(n -> out.add(obj("id", ids.get(n), "index", out.size(), "name", n)));
        return out;
    }

    private Object search(Call c) {
        String kw = str(c.body, "keyword", "keywords", "key");
        String author = str(c.body, "author");
        if (kw == null && author == null) {
            throw new Fail(400, "keyword or author is required");
        }
        String k = kw == null ? "" : kw.toLowerCase(Locale.ROOT);
        Predicate<Book> filter = b -> (kw == null || b.name().toLowerCase(Locale.ROOT).contains(k)
                || b.author().toLowerCase(Locale.ROOT).contains(k) || node(BookData.CATEGORIES, b.category(), "category").name().contains(kw))
                && (author == null || b.author().contains(author));
        return page(c.body, books(filter, Comparator.comparing((Book b) -> !b.name().toLowerCase(Locale.ROOT).startsWith(k))
                .thenComparingInt(b -> -b.popularity())).map(b -> book(b, c.base)));
    }

    private Object detail(Call c) {
        Book b = bookOf(c.body);
        String at = str(c.body, "chapter_id");
        int i = 0;
        while (at != null && i < b.chapters().size() && !b.chapters().get(i).id().equals(at)) {
            i++;
        }
        if (i == b.chapters().size()) {
            throw new Fail(404, "chapter not found: " + at);
        }
        JsonObject o = new JsonObject();
        o.add("book", book(b, c.base));
        o.add("chapter", chapterJson(b.chapters().get(i), true));
        o.add("nextChapter", i + 1 < b.chapters().size() ? chapterJson(b.chapters().get(i + 1), true) : null);
        return o;
    }

    private Object content(Call c) {
        String id = needStr(c.body, "chapter_id");
        Chapter ch = chapter(id);
        String book = str(c.body, "book_id");
        if (ch == null || (book != null && !book.equals(ch.bookId()))) {
            throw new Fail(404, "chapter not found: " + id);
        }
        return contentInfo(ch);
    }

    private Object contents(Call c) {
        String book = str(c.body, "novelId", "book_id");
        JsonArray out = new JsonArray();
        for (String id : needStr(c.body, "chapter_ids").split(",")) {
            Chapter ch = chapter(id.trim());
            if (ch != null && (book == null || book.equals(ch.bookId()))) {
                out.add(contentInfo(ch));
            }
        }
        return out;
    }

    /** ids: "id|chapter_count|last_chapter_name|last_version" joined by ","; answers the books newer on the server. */
    private Object update(Call c) {
        JsonArray out = new JsonArray();
        for (String entry : needStr(c.body, "ids").split(",")) {
            String[] f = entry.split("\\|");
            long version;
            try {
                version = f.length > 3 ? Long.parseLong(f[3].trim()) : 0L;
            } catch (NumberFormatException e) {
                version = 0L;
            }
            long known = version;
            BookData.BOOKS.stream().filter(b -> b.id().equals(f[0].trim()) && b.updated() > known)
                    .forEach(b -> out.add(book(b, c.base)));
        }
        return out;
    }

    private Object config(Call c) {
        String device = str(c.body, "device_id");
        return obj("clear_data", false, "clear_type", 0, "download_count", 50, "front_splash_duration", 3,
                "guide_praise_days", 7, "rec_tabs", BookData.STORES.stream().map(s -> String.valueOf(s.id()))
                        .collect(Collectors.joining(",")),
                "active_id", device == null ? "guest" : "u" + Integer.toHexString(device.hashCode()));
    }

    private static JsonArray ads() {
        JsonArray out = new JsonArray();
        String[][] rows = {{"1", "开屏", "splash", "0", "0", "1", "0"}, {"2", "阅读页信息流", "reader_native", "3", "3", "3", "0"},
                {"3", "阅读页横幅", "reader_banner", "30", "3", "2", "0"}, {"4", "阅读页激励视频", "reader_reward", "0", "3", "1", "30"}};
        for (String[] r : rows) {
            JsonObject o = obj("id", Integer.parseInt(r[0]), "name", r[1], "ad_space", r[2], "frequency", Integer.parseInt(r[3]),
                    "show_new_user", true, "start_chapter", Integer.parseInt(r[4]), "cache_count", Integer.parseInt(r[5]),
                    "is_show_ad", true, "reward", Integer.parseInt(r[6]));
            JsonArray units = new JsonArray();
            units.add(obj("ad_code", "gdt-" + r[2].replace('_', '-') + "-01", "name", r[1], "platform", 2, "level", 1,
                    "expire_time", 30));
            o.add("unit", units);
            out.add(o);
        }
        return out;
    }

    private Object feedback(Call c) {
        needStr(c.body, "content");
        JsonObject saved = c.body.deepCopy();
        synchronized (feedbacks) {
            saved.addProperty("id", feedbacks.size() + 1);
            feedbacks.add(saved);
        }
        return obj("id", saved.get("id"));
    }

    private Object vote(Call c) {
        int id = Integer.parseInt(problemRow(c.body)[0]);
        boolean useful = opt(c.body, "is_useful", 0) == 1;
        votes.compute(id, (k, v) -> {
            int[] n = v == null ? new int[2] : v.clone();
            n[useful ? 0 : 1]++;
            return n;
        });
        return problem(problemRow(c.body));
    }

    /** Stores the bytes of the first multipart part that carries a file name; answers the GET URL serving them. */
    private synchronized Object upload(Call c) {
        int at = c.contentType.indexOf("boundary=");
        byte[] sep = at < 0 ? null : ("\r\n--" + c.contentType.substring(at + 9).replace("\"", "").split(";")[0].trim())
                .getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = {13, 10, 13, 10};
        for (int start = sep == null ? -1 : indexOf(c.raw, Arrays.copyOfRange(sep, 2, sep.length), 0); start >= 0; ) {
            int head = indexOf(c.raw, blank, start);
            int end = head < 0 ? -1 : indexOf(c.raw, sep, head + 4);
            if (end < 0) {
                break;
            }
            String headers = new String(c.raw, start, head - start, StandardCharsets.UTF_8);
            String name = headers.replaceAll("(?is).*filename=\"?([^\"\\r\\n]*)\"?.*", "$1");
            if (headers.toLowerCase(Locale.ROOT).contains("filename=") && end > head + 4) {
                String type = headers.replaceAll("(?is).*content-type:\\s*([^\\s;]+).*", "$1");
                String key = (uploads.size() + 1) + (name.matches(".*\\.\\w+") ? name.substring(name.lastIndexOf('.')) : "");
                uploads.put(key, Arrays.copyOfRange(c.raw, head + 4, end));
                uploadTypes.put(key, headers.toLowerCase(Locale.ROOT).contains("content-type:") ? type : "application/octet-stream");
                return c.base + "upload/" + key;
            }
            start = end + 2;
        }
        throw new Fail(400, "multipart/form-data with a file part is required");
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = from; i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (data[i + j] != pat[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
