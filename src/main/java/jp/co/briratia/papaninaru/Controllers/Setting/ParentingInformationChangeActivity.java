/*
 * Hosts the child information editing screen with an up arrow, and closes itself when told that an
 * edit succeeded. It implements the fragment's OnChangeInformation callback, which the fragment
 * takes from its host when it has no target fragment. The callback shows a short toast and then
 * finishes the activity.
 */
package jp.co.briratia.papaninaru.Controllers.Setting;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import jp.co.briratia.papaninaru.R;

public class ParentingInformationChangeActivity extends AppCompatActivity implements ParentingInformationChangeFragment.OnChangeInformation {

    private final static String TAG = ParentingInformationChangeActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.child_information_change_activity);
        getWindow().setBackgroundDrawableResource(R.drawable.background);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        setTitle(getString(R.string.setting_child_information));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up just finishes, with no save, and returns to the previous screen; edits are
                // saved only through the fragment's submit button.
                finish();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onChangeInformation() {
        Toast.makeText(this, getString(R.string.change_child_information), Toast.LENGTH_SHORT).show();
        finish();
    }
}
