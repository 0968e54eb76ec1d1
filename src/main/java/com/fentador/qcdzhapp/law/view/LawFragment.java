/*
 * Loads the entity types from Api.LAW, builds one title view per type in llGroup, and selects the
 * first. The grid of registration kinds comes from the sorted keys of Constant.LAW_ITEM and is
 * shown only once a type is selected. Tapping a kind requests Api.LAW_CHILD with the selected
 * entTypeCode and fills the parallel name and URL lists behind the list view, and tapping a law
 * opens its URL in UpLoadWebView. Both network handlers return early once onDestroyView has
 * cleared the binding.
 */
package com.fentador.qcdzhapp.law.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.bean.Api;
import com.fentador.qcdzhapp.bean.Constant;
import com.fentador.qcdzhapp.bean.LawTitles;
import com.fentador.qcdzhapp.databinding.FragmentLawBinding;
import com.fentador.qcdzhapp.databinding.ItemLawChildBinding;
import com.fentador.qcdzhapp.databinding.ItemLawTitleBinding;
import com.fentador.qcdzhapp.utils.AppUtils;
import com.fentador.qcdzhapp.utils.LogUtil;
import com.fentador.qcdzhapp.web.view.UpLoadWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 法律法规 tab: the entity types from flfgqy as titles; under the chosen one the registration kinds
 * (Constant.LAW_ITEM with their icons); a kind lists its laws (flfgcl), and a law opens its page.
 */
public class LawFragment extends Fragment {
    /**
     * Set to null in onDestroyView; each response handler checks this before touching views.
     */
    private FragmentLawBinding binding;
    private final List<LawTitles.EntlistBean> titles = new ArrayList<>();
    /**
     * Copying through a TreeMap sorts the keys, so grid position i is always the i-th key.
     */
    private final List<String> itemKeys = new ArrayList<>(new TreeMap<>(Constant.LAW_ITEM).keySet());
    /**
     * lawNames and lawUrls are filled together, index for index; openLaw relies on this to map a
     * list row to its URL.
     */
    private final List<String> lawNames = new ArrayList<>();
    private final List<String> lawUrls = new ArrayList<>();
    private ArrayAdapter<String> lawAdapter;
    /**
     * Set by selectTitle and sent with every getLaws request.
     */
    private String entTypeCode;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLawBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration kinds are laid out three per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.setAdapter(new ItemAdapter());
        // The grid stays hidden until a title is selected, so getLaws always has an entTypeCode.
        binding.recyclerView.setVisibility(View.GONE);
        // The adapter reads lawNames directly, so the list is changed in place and then notified.
        lawAdapter = new ArrayAdapter<>(requireContext(), R.layout.item_law_data, R.id.tv_name, lawNames);
        binding.listView.setAdapter(lawAdapter);
        binding.listView.setOnItemClickListener((parent, v, position, id) -> openLaw(position));
        // The error text doubles as a retry button.
        binding.tvError.setOnClickListener(v -> getTitles());
        getTitles();
    }

    /**
     * flfgqy: the entity types laws are grouped by.
     */
    private void getTitles() {
        binding.tvError.setVisibility(View.GONE);
        binding.tvNotify.setText(R.string.data_loading);
        // The Handler is created on the main thread, so the response is handled there.
        AppUtils.getInstance().doVolley(AppUtils.getInstance().getUrl(Api.LAW), new HashMap<>(1), new Handler(msg -> {
            if (binding == null) {
                return true;
            }
            String value = msg.getData().getString("value");
            LogUtil.e("法律法规主体类型：" + value);
            // Any non-1 result is a failed request, and its value is shown as the error.
            if (msg.what != 1) {
                showError(value);
                return true;
            }
            try {
                LawTitles lawTitles = new Gson().fromJson(value, LawTitles.class);
                // Requires success and at least one entity type; otherwise the server's message or
                // the default error text is shown.
                if (lawTitles != null && lawTitles.isSuccess() && !lawTitles.getEntlist().isEmpty()) {
                    showTitles(lawTitles.getEntlist());
                } else {
                    showError(lawTitles == null ? null : lawTitles.getMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
                showError(getString(R.string.msg_json_error));
            }
            return true;
        }));
    }

    private void showError(String msg) {
        binding.tvNotify.setText("");
        // For example, a message "M" shows as "M，" followed by the retry hint; an empty message
        // uses the plain error text.
        binding.tvError.setText(TextUtils.isEmpty(msg) ? getString(R.string.zsgs_law_error) : msg + "，" + getString(R.string.zsgs_law_retry));
        binding.tvError.setVisibility(View.VISIBLE);
    }

    private void showTitles(List<LawTitles.EntlistBean> list) {
        titles.clear();
        titles.addAll(list);
        // Rebuilt on each successful load, so a retry does not duplicate the titles.
        binding.llGroup.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            ItemLawTitleBinding item = ItemLawTitleBinding.inflate(getLayoutInflater(), binding.llGroup, true);
            item.tvTitleName.setText(titles.get(i).getEntTypeName());
            final int index = i;
            // index is captured per title so each click selects its own entry.
            item.getRoot().setOnClickListener(v -> selectTitle(index));
        }
        binding.tvNotify.setText(R.string.zsgs_law_notify);
        // The check before showTitles guarantees at least one title, so index 0 exists.
        selectTitle(0);
    }

    private void selectTitle(int index) {
        entTypeCode = titles.get(index).getEntTypeCode();
        for (int i = 0; i < binding.llGroup.getChildCount(); i++) {
            // Children were added in the order of titles, so the child index matches the title
            // index.
            binding.llGroup.getChildAt(i).setSelected(i == index);
        }
        // Clears the laws of the previous type so the list never mixes entity types.
        lawNames.clear();
        lawUrls.clear();
        lawAdapter.notifyDataSetChanged();
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * flfgcl: the laws for the chosen entity type and registration kind.
     */
    private void getLaws(String type) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("entTypeCode", entTypeCode);
        params.put("type", type);
        AppUtils.getInstance().doVolley(AppUtils.getInstance().getUrl(Api.LAW_CHILD), params, new Handler(msg -> {
            if (binding == null) {
                return true;
            }
            String value = msg.getData().getString("value");
            LogUtil.e("法律法规：" + value);
            // Cleared before parsing, so a failed or unparsable response leaves an empty list.
            lawNames.clear();
            lawUrls.clear();
            try {
                JSONObject object = new JSONObject(value);
                JSONArray array = object.optJSONArray("list");
                // Rows are added only for msg.what 1, success true and a present "list" array.
                if (msg.what == 1 && object.optBoolean("success", false) && array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject law = array.getJSONObject(i);
                        lawNames.add(law.optString("name"));
                        lawUrls.add(law.optString("url"));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Shows the "empty" text when no laws came back; otherwise shows the kind's label.
            binding.tvNotify.setText(lawNames.isEmpty() ? getString(R.string.zsgs_law_empty) : Constant.LAW_ITEM.get(type));
            lawAdapter.notifyDataSetChanged();
            return true;
        }));
    }

    private void openLaw(int position) {
        String url = lawUrls.get(position);
        // A law without a URL does nothing when tapped.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(getActivity(), UpLoadWebView.class);
        intent.putExtra("content", url);
        intent.putExtra("webFlag", true);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemLawChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            String key = itemKeys.get(position);
            // Kinds with no entry in LAW_ICON fall back to law_other.
            Integer icon = Constant.LAW_ICON.get(key);
            holder.item.ivIcon.setImageResource(icon == null ? R.drawable.law_other : icon);
            holder.item.tvItem.setText(Constant.LAW_ITEM.get(key));
            // Each grid cell loads the laws for its own key under the selected entity type.
            holder.itemView.setOnClickListener(v -> getLaws(key));
        }

        @Override
        public int getItemCount() {
            return itemKeys.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemLawChildBinding item;

            Holder(ItemLawChildBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}
