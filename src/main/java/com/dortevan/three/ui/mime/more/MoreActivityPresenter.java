/*
 * Loads the more-list data from the local database off the main thread and hands it to the view.
 * The constructor used fixes the mode: the two-argument one opens only the TV DAO, and the
 * three-argument one opens only the free DAO and stores the flag. getInfoList shows a loading
 * dialog and queries on the io scheduler. It delivers the result on the main thread to the
 * showInfo overload for the mode, or hides loading on error.
 */
package com.dortevan.three.ui.mime.more;

import android.content.Context;
import android.util.Log;

import com.brarefen.common.base.BaseCommonPresenter;
import com.dortevan.three.dao.FreeDao;
import com.dortevan.three.dao.MyDatabase;
import com.dortevan.three.dao.TVDao;
import com.dortevan.three.entitys.FreeEntity;
import com.dortevan.three.entitys.TVEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class MoreActivityPresenter extends BaseCommonPresenter<MoreActivityContract.View> implements MoreActivityContract.Presenter {

    private Context context;
    private TVDao dao;
    /**
     * Only one of dao and dao2 is set per instance, matching prType; the other stays null.
     */
    private FreeDao dao2;
    /**
     * True selects the random free-entry query; the two-argument constructor sets it false.
     */
    private boolean prType;

    public MoreActivityPresenter(MoreActivityContract.View view, Context context) {
        super(view);
        this.context = context;
        dao = MyDatabase.getInstance(context).getTVDao();
        prType = false;
    }

    /**
     * Opens only the free DAO, which getInfoList uses when prType is true.
     */
    public MoreActivityPresenter(MoreActivityContract.View view, Context context, boolean prType) {
        super(view);
        this.context = context;
        dao2 = MyDatabase.getInstance(context).getFreeDao();
        this.prType = prType;
    }

    @Override
    public void getInfoList(String type) {
        view.showLoadingDialog();
        if (prType){
            // Observable.just(1) only triggers the map once. The query inside map runs on the io
            // thread chosen by subscribeOn, and observeOn moves the result to the main thread for
            // the UI.
            Observable.just(1)
                    .map(integer -> dao2.queryRANDOM(200))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<FreeEntity>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<FreeEntity> entity) {
                            // The result arrives asynchronously, so the view is checked in case it
                            // has been cleared by then.
                            if (view != null){
                                view.showInfo(entity, true);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Exceptions from the query in map end up here. Loading is hidden and
                            // the grid keeps its previous contents.
                            Log.e("-----error", e.getLocalizedMessage());
                            if (view != null) view.hideLoading();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }else {
            Observable.just(1)
                    .map(new Function<Integer, List<TVEntity>>() {
                        @Override
                        public List<TVEntity> apply(Integer integer) throws Exception {
                            // "精选" asks for a random set instead of a category filter. Any other
                            // value filters by category: type "韩国" runs queryTypeAll("韩国", 200).
                            if (type.equals("精选")) {
                                return dao.queryRANDOM(200);
                            }
                            return dao.queryTypeAll(type, 200);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<TVEntity>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<TVEntity> entity) {
                            if (view != null) {
                                view.showInfo(entity);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Same handling as the free branch: log, then hide loading if the view
                            // is still attached.
                            Log.e("-----error", e.getLocalizedMessage());
                            if (view != null) view.hideLoading();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }
}
