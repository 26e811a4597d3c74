/*
 * Exercises the LitePal calls the app relies on through its real models: save assigns an id, where
 * binds its ? arguments, order sorts, and update and delete by id touch one row. The exact counts
 * assume each test starts with an empty database.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import tai.mengzhu.circle.entity.CaseModel;
import tai.mengzhu.circle.entity.RecordModel;

/** The LitePal replacement, through the app's own models. */
@RunWith(RobolectricTestRunner.class)
public class LitePalTest {

    private static CaseModel saveCase(String name, int roomType) {
        CaseModel model = new CaseModel();
        model.name = name;
        model.roomType = roomType;
        // A title holding a quote and SQL words; matching it exactly in where shows the argument
        // is bound as a value.
        model.title = "A'; drop table CaseModel; --";
        assertTrue(model.save());
        return model;
    }

    @Test
    public void saveThenFindKeepsPublicAndPrivateFieldsAndSetsTheId() {
        RecordModel record = new RecordModel();
        record.setTitle("冬衣");
        record.setDate("2026-12-14");
        record.setMonth(12);
        record.setTotalSalary(2.5f);
        record.save();
        // save fills in the id of the inserted row.
        assertTrue(record.getId() > 0);

        RecordModel found = LitePal.findAll(RecordModel.class).get(0);
        assertEquals(record.getId(), found.getId());
        assertEquals("冬衣", found.getTitle());
        assertEquals(12, found.getMonth());
        assertEquals(2.5f, found.getTotalSalary(), 0);
        // normalHourly is never set here, yet reads back as 8.
        assertEquals(8f, found.getNormalHourly(), 0);
    }

    @Test
    public void whereBindsItsArgumentsAndOrderSorts() {
        CaseModel first = saveCase("a", 1);
        CaseModel second = saveCase("b", 1);
        saveCase("c", 2);

        // Both roomType 1 rows share that title, so two match, the first saved first.
        List<CaseModel> found = LitePal.where("roomType = ? and title = ?", "1", first.title).find(CaseModel.class);
        assertEquals(2, found.size());
        assertEquals(first.id, found.get(0).id);

        List<CaseModel> newestFirst = LitePal.order("id desc").find(CaseModel.class);
        assertEquals(3, newestFirst.size());
        // id desc puts the last saved, c, first.
        assertEquals("c", newestFirst.get(0).name);
        assertEquals(second.id, newestFirst.get(1).id);
    }

    @Test
    public void updateAndDeleteTouchOnlyTheRowWithThatId() {
        CaseModel kept = saveCase("kept", 0);
        CaseModel changed = saveCase("old", 0);
        ContentValues values = new ContentValues();
        values.put("name", "new");
        // update returns the number of rows changed.
        assertEquals(1, LitePal.update(CaseModel.class, values, changed.id));
        assertEquals("new", LitePal.where("id = ?", String.valueOf(changed.id)).find(CaseModel.class).get(0).name);
        assertEquals("kept", LitePal.where("id = ?", String.valueOf(kept.id)).find(CaseModel.class).get(0).name);

        // delete likewise returns the number of rows removed.
        assertEquals(1, LitePal.delete(CaseModel.class, changed.id));
        List<CaseModel> left = LitePal.findAll(CaseModel.class);
        assertEquals(1, left.size());
        assertEquals(kept.id, left.get(0).id);
    }
}
