/*
 * Stores the parsed income as the fragment's target amount and, when that amount is positive, sets
 * a per-step amount rounded to two decimals.
 */
package unnamed;

import com.norvevio.norvevio.entity.AccumulatedIncome;
import com.norvevio.norvevio.ui.MeFragment;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class UpdateIncomeRunnable implements Runnable {

    @Override
    public void run() {
            MeFragment.setTargetAmount(fragment, Double.valueOf(income.getIncomeAmount())
                    .doubleValue());
            if (MeFragment.getTargetAmount(fragment) > 0) {
                // Locale.US forces a dot separator so Double.valueOf can parse the text. For
                // example, 120.5 over 40 steps is 3.0125, formatted "3.01". A value under one
                // formats like ".50", which still parses.
                DecimalFormat decimalFormat = new DecimalFormat("###.00", new DecimalFormatSymbols(Locale.US));
                MeFragment.setAmountStep(fragment, Double.valueOf(decimalFormat
                        .format(MeFragment.getTargetAmount(fragment) / MeFragment.getStepCount(fragment))).doubleValue());
            }
    }

    public UpdateIncomeRunnable(MeFragment meFragment, AccumulatedIncome accumulatedincome) {
        fragment = meFragment;
        income = accumulatedincome;
    }

    final MeFragment fragment;
    private final AccumulatedIncome income;
}
