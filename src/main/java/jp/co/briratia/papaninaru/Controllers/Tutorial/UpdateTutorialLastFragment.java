/*
 * Final page of the update tutorial. Its start button switches the app to pregnancy mode, marks
 * initial input as done, builds the pregnancy articles and favorite data, schedules pregnancy
 * notifications from the stored due date and opens the pregnancy home screen.
 */
package jp.co.briratia.papaninaru.Controllers.Tutorial;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Date;

import jp.co.briratia.papaninaru.Common.ModeManager;
import jp.co.briratia.papaninaru.Controllers.PregnancyHomeActivity;
import jp.co.briratia.papaninaru.Enum.PrefKeys;
import jp.co.briratia.papaninaru.Model.ModelLocator;
import jp.co.briratia.papaninaru.R;

/**
 * [アップデート画面(パパにんプラス)] チュートリアルの説明画面
 */
public class UpdateTutorialLastFragment extends Fragment {

    public UpdateTutorialLastFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_update_tutorial_last, container, false);
        // Binding connects start_button to click.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.start_button)
    public void click(View view) {
        // Only start_button is routed here.
        switch (view.getId()) {
            case R.id.start_button:
                // モードを更新する
                ModeManager.writePregnancyMode(getActivity().getApplicationContext());
                // チュートリアル画面のフラグを変更する
                SharedPreferences prefs = getActivity().getSharedPreferences("jp.co.briratia.papaninaru", Context.MODE_PRIVATE);
                // Written false unconditionally, unlike the child setting screen, which writes it
                // only when it is still true.
                prefs.edit().putBoolean(PrefKeys.IS_INITIAL_INPUT.getKey(), false).apply();
                // プレグナンシーアーティクルを作成する
                ModelLocator.getInstance().getPregnancyArticleModel().refreshPregnancyArticleEntityTable();
                // お気に入りデータを作成する
                ModelLocator.getInstance().getFavoriteModel().createFavoriteData();

                // The due date is read from the user model, not entered on this page.
                Date dueDate = ModelLocator.getInstance().getUserModel().getDueDate();
                // ローカルノーティフィケーションを作成する
                ModelLocator.getInstance().getLocalNotificationModel().createPregnancySchedule(dueDate);
                // HOME画面へ遷移する
                Intent intent = new Intent(getActivity(), PregnancyHomeActivity.class);
                // The tutorial activity is not finished here.
                startActivity(intent);
                break;
        }
    }

}
