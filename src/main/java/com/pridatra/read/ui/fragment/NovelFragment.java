/*
 * Shows a paged, filterable list of books under one parent category, set up from the category list
 * and parent id in its arguments. Three wrapping chip rows (category, tag, word count) and two
 * radio groups each write one value into d and then call d.loadBooks(true), while the load-more
 * footer calls d.loadBooks(false). Results return through showCategoryBooks, and onLoadFinish ends
 * the footer's loading state. Picking a category refills the tag row from that category's tags and
 * resets the tag value to 0. Tapping a book opens BookDetailActivity with the book's id.
 */
package com.pridatra.read.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.jess.arms.base.h;
import com.jess.arms.base.j;
import com.jess.arms.d.a_2;
import com.pridatra.read.R;
import com.pridatra.read.contract.CategoryBookView;
import com.pridatra.read.adapter.CategoryAdapter;
import com.pridatra.read.adapter.FilterAdapter;
import com.pridatra.read.adapter.NovelAdapter;
import com.pridatra.read.di.DaggerNovelComponent;
import com.pridatra.read.di.NovelComponent;
import com.pridatra.read.enums.FilterEnum;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.entity.Category;
import com.pridatra.read.mvp.model.entity.FilterEntity;
import com.pridatra.read.mvp.model.entity.TagEntity;
import com.pridatra.read.mvp.presenter.CategoryNovelPresenter;
import com.pridatra.read.ui.activity.BookDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class NovelFragment extends h<CategoryNovelPresenter> implements CategoryBookView, OnLoadMoreListener, j.a_2 {

    @BindView(R.id.recycler_view_filter)
    RecyclerView recyclerViewFilter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_novel_list)
    SmartRefreshLayout ptrNovelList;
    @BindView(R.id.radio_filter)
    RadioGroup radioFilter;
    @BindView(R.id.tv_tag_all)
    TextView tvTagAll;
    @BindView(R.id.recycler_view_tags)
    RecyclerView recyclerViewTags;
    @BindView(R.id.ll_tag)
    LinearLayout llTag;
    @BindView(R.id.tv_word_count_all)
    TextView tvWordCountAll;
    @BindView(R.id.recycler_view_word)
    RecyclerView recyclerViewWord;
    @BindView(R.id.ll_word_count)
    LinearLayout llWordCount;
    @BindView(R.id.radio_completed)
    RadioGroup radioCompleted;
    @BindView(R.id.tv_category_all)
    TextView tvCategoryAll;
    @BindView(R.id.radio_filter_popularity)
    RadioButton radioFilterPopularity;
    @BindView(R.id.radio_filter_new)
    RadioButton radioFilterNew;
    @BindView(R.id.radio_filter_score)
    RadioButton radioFilterScore;
    @BindView(R.id.radio_book_end)
    RadioButton radioBookEnd;
    @BindView(R.id.radio_book_serial)
    RadioButton radioBookSerial;


    /**
     * Read from the "parentId" argument in u and passed to d through setParentId before the first
     * load.
     */
    private int parentId;
    /**
     * Child categories from the "child" argument; this may be null or empty, and then no category
     * is preselected and no tags are bound at startup.
     */
    private ArrayList<Category> categories;
    private CategoryAdapter categoryAdapter;
    private NovelAdapter bookAdapter;

    /**
     * Created in setupTagFilter and refilled by bindTags, so bindTags must not run before
     * setupTagFilter.
     */
    private FilterAdapter tagAdapter;
    /**
     * Set in u to the first child category when the list is not empty.
     */
    private Category category;


    /**
     * Each chip's filter id is its index in novel_filters_word_count plus one, so a four-entry
     * array gives ids 1 to 4 and leaves 0 to mean no word-count limit, which is what the "all"
     * label sends.
     */
    private void setupWordFilter() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        // With the flexbox library's constants, these four calls lay chips out in a row, wrap onto
        // new lines, centre them on the cross axis and pack them to the start.
        layoutManager.setFlexDirection(0);
        layoutManager.setFlexWrap(1);
        layoutManager.setAlignItems(2);
        layoutManager.setJustifyContent(0);
        recyclerViewWord.setLayoutManager(layoutManager);

        String[] words = getResources().getStringArray(R.array.novel_filters_word_count);

        List<FilterEntity> filterEntities = new ArrayList<>();
        for (int i = 0; i < words.length; i++) {
            String name = words[i];
            int filterId = i + 1;
            filterEntities.add(new FilterEntity(name, filterId, FilterEnum.WORD.getValue()));
        }

        FilterAdapter wordAdapter = new FilterAdapter();
        wordAdapter.setData(filterEntities);
        recyclerViewWord.setAdapter(wordAdapter);

        // -1 leaves every chip unchecked at the start.
        wordAdapter.selectFilter(-1);

        // Checks the tapped chip, turns the "all" label grey (#666666), stores that chip's filter
        // id as the word count and reloads.
        wordAdapter.setOnItemClickListener((v, pos, item, checkedPos) -> {
            wordAdapter.selectFilter(checkedPos);
            tvWordCountAll.setTextColor(Color.parseColor("#666666"));
            if (this.d != null) {
                FilterEntity entity = (FilterEntity) item;
                this.d.setWordCount(entity.getFilterId());
                this.d.loadBooks(true);
            }
        });


        // "All" clears the chip selection, takes the highlight colour #00B278 and sends word count
        // 0.
        tvWordCountAll.setOnClickListener(v -> {
            wordAdapter.selectFilter(-1);
            tvWordCountAll.setTextColor(Color.parseColor("#00B278"));
            if (this.d != null) {
                this.d.setWordCount(0);
                this.d.loadBooks(true);
            }
        });

    }


    /**
     * u reads getArguments() back without a null check, so the fragment has to be created through
     * this factory.
     */
    public static NovelFragment newInstance(int parentId, String nodeName, ArrayList<Category> children) {
        NovelFragment fragment = new NovelFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("child", children);
        bundle.putInt("parentId", parentId);
        bundle.putString("parentName", nodeName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View m(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_novel, container, false);
    }


    /**
     * Builds the NovelComponent from the given app component, with this fragment as its module,
     * and injects the fragment.
     */
    @Override
    public void g(@NonNull com.jess.arms.a.a.a_2 appComponent) {
        NovelComponent.Builder builder = DaggerNovelComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }
    @Override
    protected void u() {
        // A NullPointerException is thrown here if the fragment was not created with newInstance.
        Bundle bundle = getArguments();
        categories = (ArrayList<Category>) bundle.getSerializable("child");
        parentId = bundle.getInt("parentId");
        // The order is required: setupTagFilter creates tagAdapter, which the bindTags call
        // further down depends on.
        setupCategoryFilter();
        setupTagFilter();
        setupWordFilter();
        // Maps sort buttons to counts: repel 0, popularity 1, new 2, score 3. An id outside these
        // four changes nothing.
        radioFilter.setOnCheckedChangeListener((group, checkedId) -> {
            if (this.d != null) {
                if (checkedId == R.id.radio_filter_repel) {
                    this.d.setCount(0);
                    this.d.loadBooks(true);
                } else if (checkedId == R.id.radio_filter_popularity) {
                    this.d.setCount(1);
                    this.d.loadBooks(true);
                } else if (checkedId == R.id.radio_filter_new) {
                    this.d.setCount(2);
                    this.d.loadBooks(true);
                } else if (checkedId == R.id.radio_filter_score) {
                    this.d.setCount(3);
                    this.d.loadBooks(true);
                }
            }
        });


        // Maps completion buttons to sort orders: all 0, serial 1, end 2. End comes before serial
        // in the chain but gets the higher value.
        radioCompleted.setOnCheckedChangeListener((group, checkedId) -> {
            if (this.d != null) {
                if (checkedId == R.id.radio_book_all) {
                    this.d.setSortOrder(0);
                    this.d.loadBooks(true);
                } else if (checkedId == R.id.radio_book_end) {
                    this.d.setSortOrder(2);
                    this.d.loadBooks(true);
                } else if (checkedId == R.id.radio_book_serial) {
                    this.d.setSortOrder(1);
                    this.d.loadBooks(true);
                }
            }
        });


        // The parent id and count 0 are set before the first request below is made.
        if (d != null) {
            this.d.setParentId(parentId);
            this.d.setCount(0);
        }

        bookAdapter = new NovelAdapter();
        // The adapter starts with the count d reports, which is 0 right after the setCount(0)
        // above.
        bookAdapter.setCount(d.getCount());
        recyclerView.setAdapter(bookAdapter);

        bookAdapter.setOnItemClickListener(this);
        // The load-more listener is attached whether or not there are categories.
        ptrNovelList.setOnLoadMoreListener(this);

        // With at least one child, the first category's tags fill the tag row, and the tag value
        // goes back to 0 so no tag is applied.
        if (categories != null && !categories.isEmpty()) {
            category = categories.get(0);
            int categoryId = category.getId();
            bindTags(category.getTags());
            this.d.setStatus(0);
            llTag.setVisibility(View.GONE);
        }
        // The first request uses category id 0, the same value the "all" category label sends.
        loadBooks(0);
    }

    /**
     * Turns each tag into a chip whose filter id is the tag's id, so a null id fails at intValue.
     * A null or empty list hides the row. Otherwise the chips are replaced, none is checked and
     * "all" is highlighted.
     */
    private void bindTags(List<TagEntity> tags) {
        if (tags != null && !tags.isEmpty()) {
            List<FilterEntity> filterEntities = new ArrayList<>();
            for (int i = 0; i < tags.size(); i++) {
                TagEntity tagEntity = tags.get(i);
                filterEntities.add(new FilterEntity(tagEntity.getName(), tagEntity.getId().intValue(), FilterEnum.TAG.getValue()));
            }
            tagAdapter.setData(filterEntities);
            tagAdapter.selectFilter(-1);
            tvTagAll.setTextColor(Color.parseColor("#00B278"));
            llTag.setVisibility(View.VISIBLE);
        } else {
            llTag.setVisibility(View.GONE);
        }
    }

    /**
     * Despite its parameter name, the value is stored as the category id before reloading. u
     * passes 0.
     */
    private void loadBooks(int type) {
        if (this.d != null) {
            this.d.setCategoryId(type);
            this.d.loadBooks(true);
        }
    }

    private void setupCategoryFilter() {

        // Same row-wrapping flexbox setup as the word-count chips.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexDirection(0);
        layoutManager.setFlexWrap(1);
        layoutManager.setAlignItems(2);
        layoutManager.setJustifyContent(0);
        recyclerViewFilter.setLayoutManager(layoutManager);

        categoryAdapter = new CategoryAdapter(categories);
        recyclerViewFilter.setAdapter(categoryAdapter);
        // Marks the chip, clears the "all" highlight (colour and background) and shows the tag
        // row. It then sets the category id, rebinds tags (which hides the row again if the
        // category has none) and resets status to 0 so a tag id from the previous category is not
        // applied. Finally it reloads.
        categoryAdapter.setOnItemClickListener((v, pose, item, checkedPosition) -> {

            Category category = (Category) item;

            categoryAdapter.setCheckedPosition(checkedPosition);
            tvCategoryAll.setTextColor(Color.parseColor("#666666"));
            tvCategoryAll.setBackground(null);
            llTag.setVisibility(View.VISIBLE);
            if (this.d != null) {
                this.d.setCategoryId(category.getId());
                bindTags(category.getTags());
                this.d.setStatus(0);
                this.d.loadBooks(true);
            }
        });

        // "All" clears the chip selection, gets the green background and hides the tag row because
        // no single category's tags apply, then sends category 0 and status 0.
        tvCategoryAll.setOnClickListener(v -> {
            categoryAdapter.setCheckedPosition(-1);
            tvCategoryAll.setTextColor(Color.parseColor("#00B278"));
            tvCategoryAll.setBackgroundResource(R.drawable.shape_small_green_bg);
            llTag.setVisibility(View.GONE);
            if (this.d != null) {
                this.d.setCategoryId(0);
                this.d.setStatus(0);
                this.d.loadBooks(true);
            }
        });
    }

    /**
     * Tag chips start with no data; bindTags supplies them once a category is known.
     */
    private void setupTagFilter() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexDirection(0);
        layoutManager.setFlexWrap(1);
        layoutManager.setAlignItems(2);
        layoutManager.setJustifyContent(0);
        recyclerViewTags.setLayoutManager(layoutManager);
        tagAdapter = new FilterAdapter();
        recyclerViewTags.setAdapter(tagAdapter);

        tagAdapter.selectFilter(-1);

        // The selected tag's id is sent through setStatus, so status carries the tag filter and 0
        // means any tag.
        tagAdapter.setOnItemClickListener((v, pos, item, checkedPos) -> {
            tagAdapter.selectFilter(checkedPos);
            tvTagAll.setTextColor(Color.parseColor("#666666"));
            if (this.d != null) {
                FilterEntity entity = (FilterEntity) item;
                this.d.setStatus(entity.getFilterId());
                this.d.loadBooks(true);
            }
        });

        // Clears the tag selection, highlights "all" and sends status 0.
        tvTagAll.setOnClickListener(v -> {
            tagAdapter.selectFilter(-1);
            tvTagAll.setTextColor(Color.parseColor("#00B278"));
            if (this.d != null) {
                this.d.setStatus(0);
                this.d.loadBooks(true);
            }
        });
    }

    @Override
    public void showCategoryBooks(List<Book> books, boolean hasMore, int count) {
        bookAdapter.setCount(count);
        bookAdapter.setData(books);
        ptrNovelList.setNoMoreData(!hasMore);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (this.d != null) {
            this.d.loadBooks(false);
        }
    }

    @Override
    public void F0(@NonNull View view, int viewType, @NonNull Object data, int position) {
        Book book = (Book) data;
        Intent intent = new Intent(getActivity(), BookDetailActivity.class);
        intent.putExtra("book_id", book.getId());
        startIntent(intent);
    }

    public void startIntent(@NonNull Intent intent) {
        com.jess.arms.d.f_2.a(intent);
        a_2.d(intent);
    }


    /**
     * Ends the footer's loading state that onLoadMore started.
     */
    @Override
    public void onLoadFinish() {
        ptrNovelList.finishLoadMore();
    }

    @Override
    public void i(@Nullable Bundle savedInstanceState) {
    }

}
