/*
 * Drives the goods-address screens against the test backend and checks each add, edit and delete
 * through the AddressBean events posted on the default EventBus. The test instance registers
 * itself in setUp and unregisters in tearDown, so the posted list collects one test's events in
 * post order. The first test expects three events (add, edit, delete) and takes the id from the
 * first one to open the edit screen. The second test expects no events, because each form check
 * fails before anything is saved.
 */
package com.lorsario.melveto.ui.main.mine.help;

import static com.lorsario.melveto.AppRunner.await;
import static com.lorsario.melveto.AppRunner.awaitToast;
import static com.lorsario.melveto.AppRunner.click;
import static com.lorsario.melveto.AppRunner.start;
import static com.lorsario.melveto.AppRunner.type;
import static com.lorsario.melveto.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.AddressManageBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Add an address (its area from city.json's picker), then edit and delete it by its id. */
@RunWith(RobolectricTestRunner.class)
public class GoodsAddressActivityTest {
    /**
     * Filled by onEvent in post order. The first test reads index 0 as the add, 1 as the edit and
     * 2 as the delete, so any other AddressBean posted during a test would shift these positions.
     */
    private final List<AddressManageBean.AddressBean> posted = new ArrayList<>();

    /**
     * EventBus finds this method by the annotation and its parameter type, so only AddressBean
     * posts reach it.
     */
    @Subscribe
    public void onEvent(AddressManageBean.AddressBean address) {
        posted.add(address);
    }

    @Before
    public void setUp() {
        AppRunner.startBackend();
        AppRunner.login("13800000001", "123456");
        // Registering requires at least one @Subscribe method on the class, and onEvent is that
        // method; without it EventBus throws.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // The default EventBus is process-wide, so unregistering keeps this instance from
        // collecting events in later tests.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void addThenEditThenDelete() {
        Activity goods = start(GoodsAddressActivity.class, new Intent());
        AppRunner.addAddress(goods, "王五", "13912345678", "中关村大街1号");
        // await polls until the add event arrives; the screen is expected to be finishing by then.
        assertTrue(await(() -> posted.size() == 1));
        assertTrue(goods.isFinishing());
        int id = posted.get(0).getId();
        assertEquals("北京市北京市东城区", posted.get(0).getFullAddress());
        // By the assertion message, a defaultStatus of 1 means the address is not the default.
        assertEquals("the switch left off saves no default", 1, posted.get(0).getDefaultStatus());

        Activity edit = start(EditAddressActivity.class, new Intent().putExtra("id", id));
        // The edit screen loads the address by its id extra, and the name field filling in shows
        // that the load has finished.
        assertTrue(await(() -> "王五".equals(text(edit, R.id.et_account))));
        assertEquals("北京市北京市东城区", text(edit, R.id.tv_area));
        type(edit, R.id.et_account, "王小五");
        click(edit, R.id.tv_right);
        // Saving both posts a second event and closes the edit screen.
        assertTrue(await(() -> posted.size() == 2 && edit.isFinishing()));
        assertEquals("the untouched switch keeps it not default", 1, posted.get(1).getDefaultStatus());

        Activity again = start(EditAddressActivity.class, new Intent().putExtra("id", id));
        assertTrue(await(() -> "王小五".equals(text(again, R.id.et_account))));
        click(again, R.id.tv_delete);
        assertTrue(await(() -> posted.size() == 3 && again.isFinishing()));
        // The delete posts an event with a null name. Reopening the edit screen with the same id
        // then shows the not-found toast.
        assertEquals(null, posted.get(2).getName());
        start(EditAddressActivity.class, new Intent().putExtra("id", id));
        assertEquals("地址不存在", awaitToast());
    }

    @Test
    public void formRefusesEmptyNameBadPhoneAndNoArea() {
        // Each click of tv_right has one more field filled, so the toasts come in the form's check
        // order: name, then phone format (the 7-digit number fails), then area, which is never
        // picked here.
        Activity goods = start(GoodsAddressActivity.class, new Intent());
        type(goods, R.id.et_phone, "13912345678");
        type(goods, R.id.et_address, "中关村大街1号");
        click(goods, R.id.tv_right);
        assertEquals("请输入收货人姓名", awaitToast());
        type(goods, R.id.et_account, "王五");
        type(goods, R.id.et_phone, "1391234");
        click(goods, R.id.tv_right);
        assertEquals("请输入正确的手机号", awaitToast());
        type(goods, R.id.et_phone, "13912345678");
        click(goods, R.id.tv_right);
        assertEquals("请选择收货地区", awaitToast());
        assertTrue(posted.isEmpty() && !goods.isFinishing());
    }
}
