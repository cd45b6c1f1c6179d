-- Makes src/main/assets/new_yingshi.db, the catalogue TwoMainFragment imports on first open:
--   rm -f src/main/assets/new_yingshi.db && sqlite3 src/main/assets/new_yingshi.db < src/main/assets-src/new_yingshi.sql
-- Columns are in the order TwoMainFragment reads them by index. A movie's intro is a JSON list
-- (entries containing 简介 are shown), a series' intro plain text; story maps episode to text
-- ending in " <title>...", the part TVDetailsActivity cuts off. The last s_content row has no
-- content row and is dropped by the import.
CREATE TABLE content (id INTEGER, code TEXT, title TEXT, img TEXT, desc TEXT, score TEXT, intro TEXT, story TEXT, actor TEXT, published_time TEXT);
CREATE TABLE s_content (id INTEGER, fst_kind TEXT, scd_kind TEXT, url TEXT, title TEXT, img TEXT, code TEXT);

INSERT INTO content VALUES
(1, 'm001', '远山来信', '', '剧情 / 2020 / 108分钟', '8.1',
 '[{"content":"远山来信剧情简介\n邮差阿远在山村送信三十年，最后一封信寄给了自己。"},{"content":"上映日期：2020-05-01"}]',
 '', '[{"name":"林一","img":""}]', '[{"content":"2020-05-01(中国大陆)"}]'),
(2, 'm002', '雾港夜航', '', '悬疑 / 2021 / 115分钟', '7.6',
 '[{"content":"雾港夜航剧情简介\n一艘夜班渡轮上，乘客一个接一个消失。"}]',
 '', '[{"name":"周二","img":""}]', '[{"content":"2021-09-10(中国大陆)"}]'),
(3, 'm003', '纸飞机', '', '喜剧 / 2019 / 96分钟', '7.9',
 '[{"content":"纸飞机剧情简介\n三个小学生想把纸飞机飞过河。"}]',
 '', '[{"name":"陈三","img":""}]', '[{"content":"2019-07-20(中国大陆)"}]'),
(4, 't001', '山城往事', '', '剧情 / 2022 / 共3集', '8.4',
 '老宅、旧友和一座爬坡上坎的城。',
 '{"第1集":"阿明回到山城，推开老宅的门。 山城往事第1集","第2集":"阿明在码头遇见旧友小雨。 山城往事第2集","第3集":"老宅卖出，两人各自出发。 山城往事第3集"}',
 '[{"name":"王四","img":""}]', '[{"content":"2022-01-05(中国大陆)"}]'),
(5, 't002', '青石巷', '', '家庭 / 2021 / 共2集', '8.0',
 '一条巷子里三户人家的十年。',
 '{"第1集":"巷口的面馆开张了。 青石巷第1集","第2集":"面馆的第十个冬天。 青石巷第2集"}',
 '[{"name":"赵五","img":""}]', '[{"content":"2021-11-11(中国大陆)"}]'),
(6, 't003', '灯塔守望者', '', '悬疑 / 2023 / 共2集', '7.7',
 '小岛灯塔每晚准时熄灭一分钟。',
 '{"第1集":"新来的守塔人记下熄灯的时间。 灯塔守望者第1集","第2集":"熄灭的一分钟里，海上有船经过。 灯塔守望者第2集"}',
 '[{"name":"钱六","img":""}]', '[{"content":"2023-03-03(中国大陆)"}]');

INSERT INTO s_content VALUES
(1, '电影', '剧情', '', '远山来信', '', 'm001'),
(2, '电影', '悬疑', '', '雾港夜航', '', 'm002'),
(3, '电影', '喜剧', '', '纸飞机', '', 'm003'),
(4, '电视剧', '剧情', '', '山城往事', '', 't001'),
(5, '电视剧', '家庭', '', '青石巷', '', 't002'),
(6, '电视剧', '悬疑', '', '灯塔守望者', '', 't003'),
(7, '电视剧', '剧情', '', '未收录', '', 'x404');
