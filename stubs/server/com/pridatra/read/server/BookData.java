// Stand-in data for the app's book backend (not available): the small catalogue that BookServer serves.
package com.pridatra.read.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Books are parsed from TEXT: "#id|name|author|channel|category|tags|score|popularity|completed|words|
 * updated(unix s)|summary", then "@chapter title" lines each followed by its paragraphs.
 * Channels 1 (boys, request gender 2) and 2 (girls, request gender 1) are the top categories.
 */
final class BookData {

    record Book(String id, String name, String author, int channel, int category, List<Integer> tags, float score,
                int popularity, boolean completed, int words, long updated, String summary, List<Chapter> chapters) {
    }

    record Chapter(String id, String bookId, int index, String title, String content) {
    }

    /** A category (parent 0 = channel), tag (parent = category), store, column or rank node. */
    record Node(int id, int parent, String name, String flag, int showCount, List<String> books) {
        Node(int id, int parent, String name) {
            this(id, parent, name, null, 0, List.of());
        }
    }

    static final List<Node> CATEGORIES = List.of(new Node(1, 0, "男生"), new Node(2, 0, "女生"),
            new Node(11, 1, "玄幻"), new Node(12, 1, "都市"), new Node(13, 1, "科幻"),
            new Node(21, 2, "古言"), new Node(22, 2, "现言"));

    static final List<Node> TAGS = List.of(new Node(101, 11, "热血"), new Node(102, 11, "修炼"),
            new Node(103, 12, "职场"), new Node(104, 12, "日常"), new Node(105, 13, "太空"),
            new Node(106, 21, "宫廷"), new Node(107, 21, "江湖"), new Node(108, 22, "校园"), new Node(109, 22, "治愈"));

    static final List<Node> STORES = List.of(new Node(1, 0, "精选"), new Node(2, 0, "男生"), new Node(3, 0, "女生"));

    /** Columns: parent is a store id or the topic group 900; flag is the row mark ColumnPresenter knows. */
    static final List<Node> COLUMNS = List.of(
            new Node(101, 1, "主编力荐", "horizontal", 4, List.of("1005", "1001", "1002", "1007", "1004")),
            new Node(102, 1, "热门连载", "list", 3, List.of("1002", "1006", "1004")),
            new Node(103, 1, "完本精选", "grid", 4, List.of("1005", "1001", "1007", "1003")),
            new Node(104, 1, "人气榜单", "rank", 3, List.of("1002", "1005", "1001", "1007", "1006")),
            new Node(105, 1, "猜你喜欢", "pull_list", 6, List.of("1003", "1004", "1006", "1007", "1001", "1002", "1005")),
            new Node(201, 2, "男频热读", "on_four", 4, List.of("1002", "1001", "1004", "1003")),
            new Node(202, 2, "玄幻天地", "list", 3, List.of("1002")),
            new Node(301, 3, "女频热读", "on_four", 4, List.of("1005", "1007", "1006")),
            new Node(302, 3, "古风言情", "list", 3, List.of("1005", "1006")),
            new Node(901, 900, "短篇速读", "list", 3, List.of("1003", "1004", "1006", "1007")),
            new Node(902, 900, "高分好书", "grid", 4, List.of("1005", "1001", "1007", "1002")));

    /** Banners: {id, store, type (1 column, 2 book, 3 web), name, target (column id, book id or web path)}. */
    static final String[][] BANNERS = {{"1", "1", "2", "长安花事", "1005"}, {"2", "1", "1", "专题书单", "900"},
            {"3", "1", "3", "读书公告", "web/notice"}, {"4", "2", "2", "青锋问道", "1002"}, {"5", "3", "2", "晴天的你", "1007"}};

    /** Entries: {id, store, type (1 column, 2 category, 3 rank, 4 web), name, target}. */
    static final String[][] ENTRIES = {{"1", "1", "2", "分类", ""}, {"2", "1", "3", "排行", "1"},
            {"3", "1", "1", "专题", "900"}, {"4", "1", "4", "公告", "web/notice"}, {"5", "2", "2", "分类", ""},
            {"6", "2", "3", "排行", "1"}, {"7", "3", "2", "分类", ""}, {"8", "3", "3", "排行", "2"}};

    /** Ranks: parents carry the channel; children's flag is the sort key, show_count 1 = completed books only. */
    static final List<Node> RANKS = List.of(new Node(1, 0, "男生榜"), new Node(2, 0, "女生榜"),
            new Node(11, 1, "人气榜", "popularity", 0, List.of()), new Node(12, 1, "好评榜", "score", 0, List.of()),
            new Node(13, 1, "完结榜", "popularity", 1, List.of()), new Node(21, 2, "人气榜", "popularity", 0, List.of()),
            new Node(22, 2, "好评榜", "score", 0, List.of()), new Node(23, 2, "完结榜", "popularity", 1, List.of()));

    /** Help entries: {faq_id, title, content}. */
    static final String[][] PROBLEMS = {
            {"1", "书籍怎么加入书架？", "在书籍详情页点击“加入书架”，或在阅读页退出时选择加入。"},
            {"2", "章节加载失败怎么办？", "请检查网络后下拉刷新目录；已缓存的章节离线也能阅读。"},
            {"3", "如何调整字体和背景？", "阅读时点击屏幕中央唤出菜单，在“设置”里调整字号、行距和背景色。"},
            {"4", "怎样批量缓存章节？", "在阅读页菜单中选择“缓存”，可缓存后面的若干章节。"},
            {"5", "如何清除缓存？", "进入“我的-设置-清除缓存”，清除后书架保留，章节需重新下载。"},
            {"6", "怎么反馈问题？", "在“我的-帮助与反馈”中填写问题描述和联系方式后提交。"}};

    static final List<Book> BOOKS = parse("""
            #1001|星海拾光|林远舟|1|13|105|8.9|98200|1|1250000|1764900000|一艘旧货船在星海边缘捡到一枚会说话的信标，年轻的船员阿岚由此踏上横跨三个星系的寻人之旅。
            @第一章 旧货船
            “流萤号”是一艘比船长年纪还大的货船，外壳上补丁摞着补丁。
            阿岚负责清点货舱，他最喜欢的时刻，是穿过观察窗看远处缓慢旋转的星云。
            @第二章 信标
            回收的废料堆里，一枚银色信标忽然亮了起来，用沙哑的声音说：“请带我回家。”
            船长皱着眉头说，会说话的东西往往最麻烦。
            @第三章 航线
            信标给出的坐标指向一片没有人去过的暗区。
            阿岚翻遍星图，终于在角落里找到一行褪色的小字：此处曾有灯塔。
            @第四章 灯塔
            暗区深处果然漂着一座熄灭的灯塔，信标把自己嵌进塔心，整片星域随即亮起。
            阿岚这才明白，它要找的家，是让后来的船不再迷路。
            #1002|青锋问道|顾长歌|1|11|101,102|8.6|153000|0|860000|1765300000|山村少年顾青背着一柄生锈的铁剑上山求道，从劈柴挑水开始，一步步走进宗门的风云。
            @第一章 铁剑
            顾青十四岁那年，在河滩上捡到一柄锈得看不出原样的铁剑。
            村里的老铁匠敲了敲剑身，说这东西只配拿来劈柴。
            @第二章 上山
            青云宗收徒的日子，山道上挤满了衣着光鲜的少年。
            顾青背着铁剑走在最后，守门的师兄看了他一眼，没有拦他。
            @第三章 杂役
            入门第一年，他每天天不亮就去后山劈柴，一劈就是三百下。
            没人注意到，那柄铁剑上的锈迹一天比一天少。
            @第四章 剑鸣
            宗门小比那天，一位内门弟子挑衅地拔剑指向他。
            顾青抬手迎上，铁剑第一次发出了清亮的鸣声，像是睡了很久终于醒来。
            #1003|街角咖啡馆|周一南|1|12|104|8.1|45600|1|210000|1763800000|一家开在老街转角的小咖啡馆，每天迎来送往不同的客人，也收藏着他们不愿对别人讲的故事。
            @第一章 开门
            早上七点，老陈把写着“营业中”的木牌翻过来，磨豆机开始嗡嗡作响。
            第一位客人总是那个穿灰色风衣的老先生，只点一杯不加糖的美式。
            @第二章 雨天
            下雨的午后，一个浑身湿透的女孩推门进来，要了一杯热可可，却一口没喝。
            老陈没有多问，只是在她桌上多放了一条干毛巾。
            @第三章 打烊
            晚上十点，店里只剩下钟表的声音。
            老陈在本子上记下今天的客人，像在给老朋友写信。
            #1004|代码与晚风|许慢|1|12|103|7.8|62300|0|420000|1765100000|刚入职的程序员林夏在加班和需求之间挣扎，直到她发现自己写下的每一行代码都在悄悄改变身边的人。
            @第一章 入职
            林夏领到工牌的那天，工位上只有一台电脑和一盆快要枯死的绿萝。
            组长说：先把这个接口看懂，看不懂就再看一遍。
            她给绿萝浇了点水，心想，至少先让它活下来。
            @第二章 加班
            凌晨一点，测试同学发来第二十三个问题。
            林夏揉揉眼睛，窗外的晚风吹进来，带着楼下烧烤摊的香气。
            @第三章 上线
            新功能上线后的第一个早晨，她收到一条用户留言：谢谢你们，我终于能按时给妈妈打电话了。
            林夏把这条留言截图发到群里，工位上的绿萝也冒出了一片新叶。
            #1005|长安花事|沈青禾|2|21|106|9.1|120500|1|1530000|1764500000|花匠之女沈棠被召入宫中照看御花园，在四季花开花落之间，看尽长安城的人心与情意。
            @第一章 入宫
            沈棠进宫那天，长安城的杏花正开到最盛。
            她只带了一把旧花剪和父亲手抄的花谱。
            @第二章 御花园
            御花园里有一株谁也救不活的老梅，宫人们说它早就死了。
            沈棠摸了摸树皮，说：它只是太久没人好好和它说话。
            @第三章 梅开
            冬至前夜，老梅枝头冒出了第一点红。
            消息传开，连久不出门的太后也拄着拐杖来看了一眼。
            @第四章 花信
            春天再来的时候，沈棠在花谱最后一页写下：花有花期，人有归期。
            那年秋天，她带着花谱出了宫，在城南开了一间小小的花铺。
            #1006|剑影江南|柳如烟|2|21|107|8.3|77800|0|560000|1765400000|江南镖局的大小姐柳絮女扮男装押镖北上，一路上遇见形形色色的江湖人，也遇见了自己的心事。
            @第一章 押镖
            柳絮把长发束进帽子里，压低声音对镖师们说：这一趟，我来带队。
            老镖头叹了口气，没有再劝。
            @第二章 渡口
            渡口的船夫说，对岸近来不太平，夜里常有人影出没。
            柳絮摸了摸腰间的短剑，决定连夜过河。
            @第三章 夜雨
            雨夜的破庙里，一个受伤的年轻剑客靠在墙角，笑着问她借一口酒。
            柳絮把酒葫芦扔给他，心里却记住了他剑柄上那枚青色的穗子。
            #1007|晴天的你|夏栀|2|22|108,109|8.7|88100|1|280000|1764100000|高三女生苏晴转学来到海边小城，遇见了总在天台写生的少年，两个人一起度过了最明亮的一年。
            @第一章 转学
            九月的海风里带着咸味，苏晴抱着书包站在新学校门口，心里有点发慌。
            班主任把她领进教室，靠窗的空位旁边，贴着一张画满海鸥的课程表。
            @第二章 天台
            午休时她找到通往天台的门，一个少年正坐在栏杆边画远处的灯塔。
            他头也不抬地说：这里风大，小心你的试卷。
            @第三章 毕业
            毕业那天，少年把一整本写生簿送给她，最后一页画的是晴天下的她。
            苏晴合上本子，抬头看见天很蓝，风很轻，像他们第一次见面那天。
            """);

    private BookData() {
    }

    private static List<Book> parse(String text) {
        List<Book> books = new ArrayList<>();
        String[] head = null;
        List<Chapter> chapters = null;
        String title = null;
        StringBuilder content = new StringBuilder();
        for (String line : (text + "#").split("\n")) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            if ((line.startsWith("@") || line.startsWith("#")) && title != null) {
                String id = head[0] + String.format("%02d", chapters.size() + 1);
                chapters.add(new Chapter(id, head[0], chapters.size() + 1, title, content.toString().trim()));
                content.setLength(0);
                title = null;
            }
            if (line.startsWith("#")) {
                if (head != null) {
                    List<Integer> tags = new ArrayList<>();
                    for (String t : head[5].split(",")) {
                        tags.add(Integer.parseInt(t));
                    }
                    books.add(new Book(head[0], head[1], head[2], Integer.parseInt(head[3]), Integer.parseInt(head[4]),
                            tags, Float.parseFloat(head[6]), Integer.parseInt(head[7]), "1".equals(head[8]),
                            Integer.parseInt(head[9]), Long.parseLong(head[10]), head[11], List.copyOf(chapters)));
                }
                head = line.substring(1).split("\\|");
                chapters = new ArrayList<>();
            } else if (line.startsWith("@")) {
                title = line.substring(1);
            } else {
                content.append(line).append('\n');
            }
        }
        return List.copyOf(books);
    }
}
