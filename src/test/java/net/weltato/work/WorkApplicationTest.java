/*
 * Boots the full application and drives the attachment, note and third-party JSON services through
 * their beans, checking the database, Redis and image files under fileserver.root. Each test keys
 * its rows by System.nanoTime(), so it starts from owner ids that hold no earlier rows.
 * Attachments are created through setWorkAudioAttachment and read back through the biz or the base
 * service, whose paths differ in URL prefixing. The helpers at the end build forms and params and
 * project lists onto one property.
 */
package net.weltato.work;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.*;

import com.we.base.enclosure.dto.EnclosureDto;
import com.we.base.enclosure.dto.EnclosureMarkingDto;
import com.we.base.enclosure.dto.ThirdJsonDto;
import com.we.base.enclosure.param.EnclosureAdd;
import com.we.base.enclosure.param.EnclosureMarkingAddParam;
import com.we.base.enclosure.param.EnclosureMarkingUpdateParam;
import com.we.base.enclosure.param.EnclosureParam;
import com.we.base.enclosure.service.EnclosureBaseService;
import com.we.base.enclosure.service.EnclosureMarkingBaseService;
import com.we.base.enclosure.service.ThirdJsonBaseService;
import com.we.core.db.page.Page;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import net.weltato.work.form.EnclosureBizAddForm;
import net.weltato.work.form.wrong.EnclosureForm;
import net.weltato.work.service.EnclosureBizService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * @description：各项业务经由 WorkApplication 装配的 bean 的测试
 */
@SpringBootTest
class WorkApplicationTest {

    @Autowired
    private EnclosureBizService bizService;

    @Autowired
    private EnclosureBaseService baseService;

    @Autowired
    private EnclosureMarkingBaseService markingService;

    @Autowired
    private ThirdJsonBaseService thirdJsonService;

    @Autowired
    private StringRedisTemplate redis;

    @Autowired
    private JdbcTemplate jdbc;

    @Value("${fileserver.url}")
    private String url;

    @Value("${fileserver.root}")
    private String root;

    @Test
    void startCreatesTables() {
        // Succeeds only if startup has created all three tables; the returned rows are ignored.
        jdbc.queryForList("SELECT 1 FROM bc_enclosure, bc_enclosure_marking, bc_third_json");
    }

    @Test
    void setWorkAudioAttachmentReplacesAndQueryEnclosureListCaches() {
        long id = System.nanoTime();
        // Read before any write; the later read that sees new rows shows this empty result is not
        // served stale.
        assertTrue(bizService.queryEnclosureList(new EnclosureParam(id, 1)).isEmpty());
        bizService.setWorkAudioAttachment(form(id, 1, add("a/v.amr", null), add("http://cdn/b.wav", 3), add("a/p.png", 4)));
        List<EnclosureDto> list = bizService.queryEnclosureList(new EnclosureParam(id, 1));
        assertEquals(asList(url + "/a/v.mp3", "http://cdn/b.mp3", "a/p.png"), map(list, EnclosureDto::getPath));
        // relativePath holds the converted path without the prefix, and fileType 3 came from the
        // form.
        assertEquals(asList("a/v.mp3", 3), asList(list.get(0).getRelativePath(), list.get(0).getFileType()));
        // Key: class and method name, then owner id and fromType, joined by underscores.
        assertTrue(redis.hasKey("EnclosureBizService_queryEnclosure_" + id + "_1"));

        bizService.setWorkAudioAttachment(form(id, 1, add("c/v.avi", 2)));
        // An empty item list changes nothing: the next read still finds the avi row from the
        // previous call.
        bizService.setWorkAudioAttachment(form(id, 1));
        assertEquals(asList(url + "/c/v.mp4"), map(bizService.queryEnclosureList(new EnclosureParam(id, 1)), EnclosureDto::getPath));
        assertTrue(bizService.queryEnclosure(0, 1).isEmpty());
    }

    @Test
    void queryEnclosureBatchConvertsSuffixByType() {
        long id = System.nanoTime();
        // Both items share x.wav, so the target suffix must come from fileType.
        bizService.setWorkAudioAttachment(form(id, 1, add("x.wav", 2), add("x.wav", 3)));
        bizService.setWorkAudioAttachment(form(id + 1, 1, add("x.wav", 4), add("x.wav", 5)));
        // Type 2 gives .mp4, type 3 gives .mp3, and types 4 and 5 keep .wav; rows come in owner
        // order and carry no url prefix.
        assertEquals(asList("x.mp4", "x.mp3", "x.wav", "x.wav"), map(bizService.queryEnclosureBatch(asList(id, id + 1), 1), EnclosureDto::getPath));
    }

    @Test
    void checkEnclosurePathForFormRejectsEmptyAndParentPaths() {
        bizService.checkEnclosurePathForForm(asList(path("a/b.png")));
        assertThrows(IllegalArgumentException.class, () -> bizService.checkEnclosurePathForForm(asList(path(""))));
        // Refused even though a/../b would resolve to b, inside the same tree.
        assertThrows(IllegalArgumentException.class, () -> bizService.checkEnclosurePathForForm(asList(path("a/../b"))));
    }

    @Test
    void updateEnclosureAsyncCutsTheRegion() throws Exception {
        long id = System.nanoTime();
        new File(root).mkdirs();
        // A 20 by 10 black PNG named <id>.png under root.
        ImageIO.write(new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB), "png", new File(root, id + ".png"));
        bizService.setWorkAudioAttachment(form(id, 1, add(id + ".png", 1)));
        List<EnclosureDto> dtos = baseService.queryEnclosure(id, 1);
        // Read as x,y,width,height, this area fits the 20 by 10 image (2+8 ≤ 20, 3+5 ≤ 10); the
        // result is expected to be 8 by 5.
        dtos.get(0).setRegion("2,3,8,5");

        bizService.updateEnclosureAsync(dtos);
        EnclosureDto row = null;
        // The update runs asynchronously, so this polls at most 100 times, 100 ms apart, until the
        // stored region reads empty; on timeout the row keeps its old values and the assertions
        // fail.
        for (int i = 0; i < 100 && (row == null || !"".equals(row.getRegion())); i++) {
            Thread.sleep(100);
            row = baseService.queryEnclosure(id, 1).get(0);
        }
        // The cut is saved beside the source as <id>_cut.png, and the row now points to it.
        assertEquals(id + "_cut.png", row.getPath());
        BufferedImage cut = ImageIO.read(new File(root, row.getPath()));
        assertEquals(asList(8, 5), asList(cut.getWidth(), cut.getHeight()));
    }

    @Test
    void enclosureQueriesAndDeleteByFrom() {
        long id = System.nanoTime();
        // Rows (id, 7), (id, 8) and (id + 1, 7); the fromType filter must drop the middle one.
        bizService.setWorkAudioAttachment(form(id, 7, add("a.png", 4)));
        bizService.setWorkAudioAttachment(form(id, 8, add("b.png", 4)));
        bizService.setWorkAudioAttachment(form(id + 1, 7, add("c.png", 4)));
        Map<String, Object> paramMap = Map.of("fromType", 7, "fromIds", asList(id, id + 1));
        List<EnclosureDto> rows = baseService.findErrorCorrection(paramMap);
        assertEquals(asList(id, id + 1), map(rows, EnclosureDto::getFromId));
        // Both queries return equal lists, compared through the DTO's Lombok equals.
        assertEquals(rows, baseService.findErrorPersonTime(paramMap));
        // An empty id list gives an empty result, not an error.
        assertTrue(baseService.queryByFromId(asList()).isEmpty());

        baseService.deleteByFrom(7, id);
        // Only (id, 7) is deleted; (id, 8) and (id + 1, 7) remain, giving types 8 and 7.
        assertEquals(asList(8, 7), map(baseService.queryByFromId(asList(id, id + 1)), EnclosureDto::getFromType));
    }

    @Test
    void markingAddUpdateListPageAndDelete() {
        long fromId = System.nanoTime();
        Long first = markingService.addOne(marking(fromId, "k1")).getId();
        List<Long> ids = map(markingService.addBatch(asList(marking(fromId, "k2"), marking(fromId, "k3"))), EnclosureMarkingDto::getId);
        // Prepending the first id gives ids in creation order: k1, k2, k3.
        ids.add(0, first);
        // Changed-row counts: 1 for the single update, 2 for the batch of two.
        assertEquals(asList(1, 2), asList(markingService.updateOne(update(first, "a")),
                markingService.updateBatch(asList(update(ids.get(1), "b"), update(ids.get(2), "c")))));

        // A null page returns every matching row, in id order.
        List<EnclosureMarkingDto> all = markingService.list(ids, null);
        assertEquals(asList("a", "b", "c"), map(all, EnclosureMarkingDto::getContent));
        assertEquals(asList(fromId, "k1"), asList(all.get(0).getFromId(), all.get(0).getUniqueKey()));
        Page<EnclosureMarkingDto> page = new Page<>();
        page.setCurrentPage(2);
        page.setPageSize(2);
        markingService.list(ids, page);
        // Page 2 of size 2 starts after two rows, so it holds only the third id while totalCount
        // still counts all 3; the page is filled in place.
        assertEquals(asList(3, ids.subList(2, 3)), asList(page.getTotalCount(), map(page.getList(), EnclosureMarkingDto::getId)));
        page.setCurrentPage(1);
        // Filters by a property map instead of ids; page 1 gives the first two rows.
        markingService.list(Map.of("fromId", fromId), page);
        assertEquals(asList(3, ids.subList(0, 2)), asList(page.getTotalCount(), map(page.getList(), EnclosureMarkingDto::getId)));

        assertEquals(asList(1, 2), asList(markingService.delete(first), markingService.delete(ids.subList(1, 3))));
        assertTrue(markingService.list(ids, null).isEmpty());
    }

    @Test
    void markingsByKeysAndFromIds() {
        long fromId = System.nanoTime();
        List<Long> fromIds = asList(fromId, fromId + 1);
        markingService.addBatch(asList(marking(fromId, "p1"), marking(fromId, "p2"), marking(fromId + 1, "p1"), marking(fromId, "p3")));
        // Keys and fromId must both match, which excludes p3 and the other owner's p1.
        assertEquals(asList("p1", "p2"), map(markingService.listByKeys(
                Map.of("uniqueKeys", asList("p1", "p2"), "fromId", fromId)), EnclosureMarkingDto::getUniqueKey));
        assertEquals(4, markingService.listByFromIds(fromIds).size());
        // Removes fromId's three rows and leaves the other owner's p1.
        markingService.deleteByFromId(fromId);
        assertEquals(asList(fromId + 1), map(markingService.listByFromIds(fromIds), EnclosureMarkingDto::getFromId));
    }

    @Test
    void thirdJsonListPageFillsThePage() {
        long objectId = System.nanoTime();
        ThirdJsonDto dto = new ThirdJsonDto();
        dto.setObjectId(objectId);
        // The same DTO added three times still yields three rows.
        thirdJsonService.batchAdd(asList(dto, dto, dto));
        Page<ThirdJsonDto> page = new Page<>();
        page.setPageSize(2);
        // The returned page is used; totalCount counts all 3 rows while the list holds only page
        // size 2.
        page = thirdJsonService.listPage(Map.of("objectId", objectId), page);
        assertEquals(asList(3, 2), asList(page.getTotalCount(), page.getList().size()));
    }

    /**
     * Projects each element through the getter, keeping order, so assertions stay compact.
     */
    private static <T, R> List<R> map(List<T> list, Function<T, R> getter) {
        return list.stream().map(getter).collect(Collectors.toList());
    }

    /**
     * Every form sets fileType 3, which items with a null fileType are expected to take; calling
     * it with no adds gives an empty item list.
     */
    private static EnclosureBizAddForm form(long exerciseId, int fromType, EnclosureAdd... adds) {
        EnclosureBizAddForm form = new EnclosureBizAddForm();
        form.setExerciseId(exerciseId);
        form.setFromType(fromType);
        form.setFileType(3);
        form.setWorkEnclosure(asList(adds));
        return form;
    }

    /**
     * fileType may be null, to test the form-level fallback.
     */
    private static EnclosureAdd add(String path, Integer fileType) {
        EnclosureAdd add = new EnclosureAdd();
        add.setPath(path);
        add.setFileType(fileType);
        return add;
    }

    private static EnclosureForm path(String path) {
        EnclosureForm form = new EnclosureForm();
        form.setPath(path);
        return form;
    }

    private static EnclosureMarkingAddParam marking(long fromId, String uniqueKey) {
        EnclosureMarkingAddParam param = new EnclosureMarkingAddParam();
        param.setFromId(fromId);
        param.setUniqueKey(uniqueKey);
        return param;
    }

    private static EnclosureMarkingUpdateParam update(long id, String content) {
        EnclosureMarkingUpdateParam param = new EnclosureMarkingUpdateParam();
        param.setId(id);
        param.setContent(content);
        return param;
    }
}
