package com.zalterix.rental.operator.mine;

import android.app.Activity;
import android.widget.TextView;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.common.data.user.UserRepository;
import com.zalterix.rental.operator.module.extension.ExtensionActivity;
import com.zalterix.rental.operator.testing.TestServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DbgTest {
    @Test
    public void dbg() throws Exception {
        TestServer.get();
        TestServer.signIn();
        System.out.println("DBG direct " + com.alibaba.fastjson.JSON.toJSONString(UserRepository.getInstance().getPromoteInfo().blockingFirst()));
        Activity a = Robolectric.buildActivity(ExtensionActivity.class).setup().get();
        for (int i = 0; i < 50; i++) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20); }
        System.out.println("DBG text " + ((TextView) a.findViewById(R.id.tv_store_name)).getText() + " toast " + ShadowToast.getTextOfLatestToast());
    }
}
