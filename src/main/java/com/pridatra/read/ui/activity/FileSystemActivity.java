/*
 * Lets the user browse local folders, tick files and import them as local books.
 * c.loadRootDirectory() starts the listing and showLocalFiles puts lists into the adapter.
 * Entering a folder pushes the current path, a copy of the list and the scroll offset onto
 * fileStack, and the back key pops them to restore the previous listing. onFilesSelected records
 * the chosen files and updates the subtitle and import button. Import turns each selected file
 * into a Book, saves them all through BookStore and then posts an ADD ActionEvent on RxBus.
 */
package com.pridatra.read.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.a.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.j;
import com.pridatra.read.R;
import com.pridatra.read.app.AppConfig;
import com.pridatra.read.callback.FileSelectListener;
import com.pridatra.read.contract.ShelfView;
import com.pridatra.read.di.DaggerFileSystemComponent;
import com.pridatra.read.enums.ActionEnum;
import com.pridatra.read.enums.BookTypeEnum;
import com.pridatra.read.event.ActionEvent;
import com.pridatra.read.event.RxBus;
import com.pridatra.read.util.Md5Utils;
import com.pridatra.read.util.ToastUtil;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.entity.FileEntity;
import com.pridatra.read.mvp.model.entity.FileStack;
import com.pridatra.read.mvp.model.bookshelf.BookStore;
import com.pridatra.read.mvp.presenter.FileSystemPresenter;
import com.pridatra.read.adapter.FileAdapter;
import com.pridatra.read.widget.SongTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 本地书籍打开界面
 */

public class FileSystemActivity extends BaseActivity<FileSystemPresenter> implements
        ShelfView, j.a_2<FileEntity>, FileSelectListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.recycler_file)
    RecyclerView recyclerFile;
    @BindView(R.id.btn_import_book)
    SongTextView btnImportBook;

    private FileAdapter fileAdapter;
    private FileStack fileStack;

    /**
     * Holds the last list given to onFilesSelected; it is null until then, and the import click
     * treats null like an empty list.
     */
    private List<File> selectedFiles;


    @Override
    public int F(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fille_system;
    }

    @Override
    public void x(@NonNull a_2 appComponent) {
        DaggerFileSystemComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void i(@Nullable Bundle savedInstanceState) {
        // fileStack and fileAdapter are created before c.loadRootDirectory(), so results and back
        // presses find them ready.
        fileStack = new FileStack();
        fileAdapter = new FileAdapter(this);
        recyclerFile.setLayoutManager(new LinearLayoutManager(this));
        recyclerFile.setAdapter(fileAdapter);

        fileAdapter.setOnItemClickListener(this);

        c.loadRootDirectory();
    }

    @Override
    public void showLocalFiles(List<FileEntity> files) {
        fileAdapter.setData(files);
    }

    public void finishActivity() {
        finish();
    }

    @Override
    public void onFilesSelected(List<File> selectedFiles) {
        this.selectedFiles = selectedFiles;
        // Null and empty are treated alike: the subtitle reverts to the path hint and import is
        // disabled and dimmed to 0.5 alpha.
        if (null == this.selectedFiles || this.selectedFiles.isEmpty()) {
            this.tvSubTitle.setText(R.string.tip_local_file_path);

            this.btnImportBook.setEnabled(false);
            this.btnImportBook.setAlpha(0.5f);
        } else {
            // Three selected files give tip_selected_file_count formatted with 3.
            String desc = getString(R.string.tip_selected_file_count, selectedFiles.size());
            this.tvSubTitle.setText(desc);

            this.btnImportBook.setEnabled(true);
            this.btnImportBook.setAlpha(1f);
        }

        // The subtitle is made visible on the first selection change if it started hidden.
        if (tvSubTitle.getVisibility() ==  View.GONE) {
            tvSubTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 实现回退功能
     */
    @Override
    public void onBackPressed() {
        // With no saved parent listing, the back key leaves the screen as usual.
        if (!fileStack.hasPreNode()) {
            super.onBackPressed();
            return;
        }

        FileStack.FileSnapshot snapshot = fileStack.pop();
        // The current offset is read before the list is replaced, and scrollBy moves by the
        // difference; a saved 800 with a current 200 scrolls down 600.
        int currentScrollOffset = recyclerFile.computeVerticalScrollOffset();
        if (null == snapshot) {
            return;
        }

        fileAdapter.setData((snapshot.files));
        recyclerFile.scrollBy(0, snapshot.scrollOffset - currentScrollOffset);
        fileAdapter.clearChecked();
    }

    @OnClick({R.id.btn_back, R.id.btn_import_book})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finishActivity();
                break;
            case R.id.btn_import_book:
                // Nothing happens when no file is selected.
                if (null != this.selectedFiles && !this.selectedFiles.isEmpty()) {
                    List<Book> books = new ArrayList<>();
                    for (File file : selectedFiles) {
                        Book book = new Book();
                        // Every literal ".txt" in the name is removed: "notes.txt" becomes
                        // "notes", while "notes.epub" stays unchanged.
                        String summary = file.getName().replace(".txt", "");
                        // The id is the MD5 of the absolute path, the same key F0 looks up, so one
                        // file always maps to one book id.
                        book.setId(Md5Utils.md5(file.getAbsolutePath()));
                        book.setName(file.getName().replace(".txt", ""));
                        book.setAuthor("");
                        book.setCover_url("");
                        book.setSummary(summary);
                        book.setCompleted(true);
                        book.setBook_type(BookTypeEnum.LOCAL.getValue());
                        book.setCreate_time(new Date());
                        book.setModify_time(new Date());
                        book.setMode(AppConfig.getInstance().getCurrentMode());
                        book.setUrl(file.getAbsolutePath());
                        books.add(book);
                    }
                    // All books are saved in a single call before the toast, the redraw and the
                    // button reset.
                    BookStore.getInstance().saveBooks(books);
                    ToastUtil.showShortToastText("书籍导入成功");
                    this.fileAdapter.notifyDataSetChanged();

                    this.btnImportBook.setEnabled(false);
                    this.btnImportBook.setAlpha(0.5f);

                    // The event is posted only after saving, so anything reacting to ADD can
                    // already read the books from BookStore.
                    ActionEvent event = new ActionEvent(ActionEnum.ADD);
                    RxBus.getInstance().post(event);

                }
                break;
        }
    }

    @Override
    public void F0(@NonNull View view, int viewType, @NonNull FileEntity data, int position) {
        // Folders open deeper; plain files toggle their tick unless they are already on the shelf.
        File file = data.getFile();
        if (file.isDirectory()) {
            FileStack.FileSnapshot snapshot = new FileStack.FileSnapshot();
            snapshot.filePath = c.getCurrentPath();
            // A new ArrayList copies what fileAdapter.c() returns, so the snapshot is its own
            // list, separate from the one the adapter holds afterwards.
            snapshot.files = new ArrayList<>(fileAdapter.c());
            snapshot.scrollOffset = recyclerFile.computeVerticalScrollOffset();

            // The push has to come before loadFiles, while the path, list and offset still
            // describe the folder being left.
            fileStack.push(snapshot);
            c.loadFiles(file);
        } else {
            String path = file.getAbsolutePath();
            // A file whose path hash is already a book id in BookStore is ignored, so it can't be
            // imported twice.
            Book b = BookStore.getInstance().getBook(Md5Utils.md5(path));
            if (null != b) {
                return;
            }

            fileAdapter.toggleChecked(position);
        }
    }
}
