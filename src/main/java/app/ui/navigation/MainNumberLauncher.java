package app.ui.navigation;

import com.talratia.keralalotteryking.presentation.ui.MainActivity;
import com.talratia.keralalotteryking.presentation.ui.NumberGeneratorActivity;

import y5.a_2;
import z5.i_2;

/**
 * Deferred launch of NumberGeneratorActivity. It holds no extras; the launch bundle is built
 * inside b().
 */
public final class MainNumberLauncher extends i_2 implements a_2 {

    public final MainActivity activity;

    public MainNumberLauncher(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object b() {
        androidx.activity.e_2.e(
                activity,
                NumberGeneratorActivity.class,
                c.a_2.n());
        return p5.i_2.a;
    }
}
