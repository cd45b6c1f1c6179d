package com.dortevan.three.ui.mime.main;

import android.content.Context;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.brarefen.common.base.BaseCommonPresenter;
import com.dortevan.three.dao.FreeDao;
import com.dortevan.three.dao.MyDatabase;
import com.dortevan.three.dao.TVDao;
import com.dortevan.three.entitys.FreeEntity;
import com.dortevan.three.entitys.TVEntity;
import com.dortevan.three.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads banner data for the main screen from the app's database, filling the database from bundled
 * JSON assets on the first run. Loading runs on the io scheduler and results return on the main
 * thread. The loading dialog is shown before the work starts and hidden again on completion or
 * error.
 */
public class MainPresenter extends BaseCommonPresenter<MainContract.View> implements MainContract.Presenter {
    private Context context;
    private TVDao dao;
    private FreeDao dao2;
    public MainPresenter(MainContract.View view, Context context) {
        super(view);
        this.context = context;
        dao = MyDatabase.getInstance(context).getTVDao();
        dao2 = MyDatabase.getInstance(context).getFreeDao();
    }

    @Override
    public void getMovieAll() {
        // Both lists are filled on the background thread inside doOnNext and read later in onNext
        // on the main thread. The stream emits a single item, so each list is written once before
        // it is read.
        view.showLoadingDialog();
        List<TVEntity> list = new ArrayList<>();
        List<FreeEntity> list2 = new ArrayList<>();
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                // 数据库为空时从assets导入数据，否则随机取数据
                List<TVEntity> list3 = dao.queryTypeAll("电影",1);
                // Only the TV table is checked for emptiness, but both tables are filled together
                // here, so an empty TV result is taken to mean a first run.
                if (list3.size()<=0) {
                    String jsonTv1 = VTBStringUtils.getJson(context, "dianshiju2021.json");
                    String jsonTv2 = VTBStringUtils.getJson(context, "dianyin2022.json");
                    String jsonTv3 = VTBStringUtils.getJson(context, "new_all_free.json");
                    String jsonTv4 = VTBStringUtils.getJson(context, "zongyi.json");
                    Type type = new TypeToken<List<TVEntity>>() {}.getType();
                    Type type2 = new TypeToken<List<FreeEntity>>() {}.getType();
                    List<TVEntity> list4 = mGson.fromJson(jsonTv1, type);
                    List<TVEntity> list5 = mGson.fromJson(jsonTv2, type);
                    List<FreeEntity> list6 = mGson.fromJson(jsonTv3, type2);
                    List<TVEntity> list7 = mGson.fromJson(jsonTv4, type);
                    // list gathers the three TV assets in this order, so on first run the banner's
                    // single item is the first entry of the first asset. The free entries go to
                    // list2.
                    list.addAll(list4);
                    list.addAll(list5);
                    list2.addAll(list6);
                    list.addAll(list7);
                    dao.insert(list);
                    dao2.insert(list2);
                }else {
                    // After the first run, ten random rows are drawn from each table, so the
                    // banners change from launch to launch.
                    list.addAll(dao.queryRANDOM(10));
                    list2.addAll(dao2.queryRANDOM(10));
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        // Only the first element of each list is passed to the view.
                        view.showMovieAll(list.subList(0,1));
                        view.showMovieAll2(list2.subList(0,1));
                        Log.i("viewviewview",integer+"");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("-----error",e.getLocalizedMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Runs after the single onNext, hiding the dialog shown at the start of
                        // getMovieAll.
                        view.hideLoading();
                    }
                });
    }
}
