// Stand-in for AndroidPicker's AddressPicker (com.github.gzuliyujiang.wheelpicker), which no
// registry here serves: a bottom dialog with linked province, city and county wheels.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddressPicker extends Dialog {
    private final LinearLayout headerView;
    private final TextView cancelView;
    private final TextView okView;
    private final LinkageWheelLayout wheelLayout;
    private final List<ProvinceEntity> provinces = new ArrayList<>();
    private OnAddressPickedListener onAddressPickedListener;

    public AddressPicker(Activity activity) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        wheelLayout = new LinkageWheelLayout(activity);
        headerView = new LinearLayout(activity);
        headerView.setGravity(Gravity.CENTER_VERTICAL);
        cancelView = headerText("取消", 0xFF666666);
        cancelView.setOnClickListener(v -> dismiss());
        okView = headerText("确定", 0xFF0081FF);
        okView.setOnClickListener(v -> {
            if (onAddressPickedListener != null) {
                WheelView cities = wheelLayout.getSecondWheelView();
                WheelView counties = wheelLayout.getThirdWheelView();
                onAddressPickedListener.onAddressPicked(wheelLayout.getFirstWheelView().getCurrentItem(),
                        cities.getCurrentItem(), counties.getCurrentItem());
            }
            dismiss();
        });
        headerView.addView(cancelView);
        headerView.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1f));
        headerView.addView(okView);
        root.addView(headerView);
        root.addView(wheelLayout);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        wheelLayout.getFirstWheelView().setOnWheelChangedListener(new Linked() {
            @Override
            public void onWheelSelected(WheelView view, int position) {
                showCities(provinces.get(position).getCityList());
            }
        });
        wheelLayout.getSecondWheelView().setOnWheelChangedListener(new Linked() {
            @Override
            public void onWheelSelected(WheelView view, int position) {
                CityEntity city = view.getCurrentItem();
                showCounties(city.getCountyList());
            }
        });
    }

    /**
     * Loads the provinces from an asset file: a JSON array of {code, name, city: [{code, name,
     * area: [{code, name}]}]}. Only the three-level mode (0) is used here.
     */
    public void setAddressMode(String assetPath, int mode) {
        // The mode argument is never read, so all three wheels always fill, while the library's
        // picker also offers two-level modes that leave one wheel out.
        provinces.clear();
        try (InputStream in = getContext().getAssets().open(assetPath)) {
            JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject p = array.getJSONObject(i);
                ProvinceEntity province = new ProvinceEntity(p.optString("code"), p.optString("name"));
                JSONArray cities = p.optJSONArray("city");
                for (int j = 0; cities != null && j < cities.length(); j++) {
                    JSONObject c = cities.getJSONObject(j);
                    CityEntity city = new CityEntity(c.optString("code"), c.optString("name"));
                    JSONArray counties = c.optJSONArray("area");
                    for (int k = 0; counties != null && k < counties.length(); k++) {
                        JSONObject a = counties.getJSONObject(k);
                        city.getCountyList().add(new CountyEntity(a.optString("code"), a.optString("name")));
                    }
                    province.getCityList().add(city);
                }
                provinces.add(province);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        wheelLayout.getFirstWheelView().setData(provinces);
        showCities(provinces.isEmpty() ? Collections.emptyList() : provinces.get(0).getCityList());
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        onAddressPickedListener = listener;
    }

    public View getHeaderView() {
        return headerView;
    }

    public TextView getCancelView() {
        return cancelView;
    }

    public TextView getOkView() {
        return okView;
    }

    public LinkageWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    private void showCities(List<CityEntity> cities) {
        wheelLayout.getSecondWheelView().setData(cities);
        showCounties(cities.isEmpty() ? Collections.emptyList() : cities.get(0).getCountyList());
    }

    private void showCounties(List<CountyEntity> counties) {
        wheelLayout.getThirdWheelView().setData(counties);
    }

    private TextView headerText(String text, int color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                getContext().getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    /** Only a selection changes the wheels to its right. */
    private abstract static class Linked implements OnWheelChangedListener {
        @Override
        public void onWheelScrolled(WheelView view, int offset) {
        }

        @Override
        public void onWheelScrollStateChanged(WheelView view, int state) {
        }

        @Override
        public void onWheelLoopFinished(WheelView view) {
        }
    }
}
