/*
 * Shows a grid of 96 animals built in memory, each with a picture, a sound resource and a
 * comma-joined list of names, and opens AnimalPopupActivity for the tapped cell. onCreateView
 * inflates the binding, fills the static animalList and wires up the RecyclerView. onResume then
 * re-enables the grid, may reshuffle the list, loads the two language models from SessionManager
 * and rebinds every cell. The adapter, the click and scroll listeners and onRefresh all read and
 * write the same static list, and the column count comes from the tablet flag and the orientation,
 * recomputed on every configuration change.
 */
package com.renratra.animalsounds.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renratra.animalsounds.MyDatabase;
import com.renratra.animalsounds.R;
import com.renratra.animalsounds.databinding.FragmentHomeBinding;
import com.renratra.animalsounds.databinding.ItemAnimalGridListBinding;
import com.renratra.animalsounds.models.Animal;
import com.renratra.animalsounds.models.LanguageModel;
import com.renratra.animalsounds.recyclerviewhelper.RecyclerViewClickListener;
import com.renratra.animalsounds.recyclerviewhelper.RecyclerViewTouchListener;
import com.renratra.animalsounds.ui.activities.AnimalPopupActivity;
import com.renratra.animalsounds.uttils.Global;
import com.renratra.animalsounds.uttils.MyMediaPlayer;
import com.renratra.animalsounds.uttils.SessionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Fragment that owns the grid, its adapter and its layout manager; the inner classes read the
 * fragment's list and language fields directly.
 */
public class HomeFragment extends Fragment {

    /**
     * Set in onCreateView; every later method dereferences it, so none of them can do useful work
     * before the view has been inflated, and their try blocks swallow the resulting exceptions.
     */
    private FragmentHomeBinding layout;
    /**
     * Created in setupRecyclerView, so it is null on the first onRefresh call made there and set
     * for every call that comes afterwards.
     */
    private AnimalListAdapter adapter;
    /**
     * Looked up in onResume from the codes stored in SessionManager; until then both are null and
     * onBindViewHolder falls back to the first name in each list.
     */
    private LanguageModel appLanguage, foreignLanguage;
    /**
     * Static, so it outlives this fragment instance and is shared by all instances; each rebuild
     * clears it first, and only the infinite-scroll path appends to it without clearing.
     */
    public static List<Animal> animalList = new ArrayList<>();
    /**
     * Set by a tap or long press and cleared only in onResume, so at most one popup is launched
     * until the fragment resumes again.
     */
    private boolean isItemClicked = false;
    /**
     * Set around the append in the scroll listener so that a scroll callback arriving during that
     * append does not start a second one.
     */
    private boolean mLoading = false;


    /**
     * Factory with an empty argument Bundle; the fragment reads no arguments, so this is
     * equivalent to the constructor.
     */
    public static HomeFragment newInstance()
    {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Re-arms the grid after the popup returns: the tap handlers disabled the RecyclerView
            // and set the guard before starting the activity.
            isItemClicked = false;
            layout.viewDisableLayout.setVisibility(View.GONE);
            layout.recyclerView.setEnabled(true);

            // The adapter already exists here, so onRefresh both rebuilds and shuffles the list,
            // giving a new order each time the fragment resumes.
            if (SessionManager.getInstance(getActivity()).isAutoRefresh()) {
                onRefresh();
            }

            // Read after onRefresh, so the rebind that onRefresh triggers still uses the old
            // languages; the notify below then rebinds every cell with the new pair.
            appLanguage = MyDatabase.getLanguageByCode(SessionManager.getInstance(getActivity()).getAppLanguage());
            foreignLanguage = MyDatabase.getLanguageByCode(SessionManager.getInstance(getActivity()).getForeignLanguage());


            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Inflated without a parent; the fragment framework attaches the returned root view
            // itself.
            layout = FragmentHomeBinding.inflate(getLayoutInflater());
            // Replaces the shared player held in Global each time this view is created.
            Global.myMediaPlayer = new MyMediaPlayer();

            // The list is static, so without this clear a recreated view would append a second set
            // of 96 entries to the ones left over from before.
            animalList.clear();
            initList();
            setupRecyclerView();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return layout.getRoot();
    }

    /**
     * Configures the grid: column count, layout manager, adapter with stable ids, the
     * infinite-scroll listener and the tap and long-press handlers; it must run after the binding
     * is inflated.
     */
    private void setupRecyclerView() {
        try {
            // The item count changes whenever the list is rebuilt or extended, but the size of the
            // RecyclerView itself does not depend on its contents, so this is safe.
            layout.recyclerView.setHasFixedSize(true);

            int orientation = getResources().getConfiguration().orientation;
            int spanCount;

            // Columns by device and orientation: a tablet gets 6 columns in landscape and 4 in
            // portrait, while other devices get 5 and 3; onConfigurationChanged repeats the same
            // table.
            if (getResources().getBoolean(R.bool.isTeblet)) {
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    spanCount = 6;
                } else {
                    spanCount = 4;
                }
            } else {
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    spanCount = 5;
                } else {
                    spanCount = 3;
                }
            }

            // Built with the computed span count; its column-width logic stays idle until a
            // positive width is set on it.
            GridLayoutManager gridLayoutManager = new CustomGridLayoutManager(getActivity(), spanCount);
            layout.recyclerView.setLayoutManager(gridLayoutManager);

            // The adapter is still null at this point, so this call only clears and refills the
            // list in its original order; the shuffle happens when onResume calls onRefresh again.
            if (SessionManager.getInstance(getActivity()).isAutoRefresh()) {
                onRefresh();
            }

            adapter = new AnimalListAdapter();
            // Makes the RecyclerView use getItemId, which derives each id from the Animal's
            // hashCode.
            adapter.setHasStableIds(true);
            layout.recyclerView.setAdapter(adapter);

            // With infinite scrolling enabled, reaching the end appends another copy of the full
            // list, so the grid repeats instead of stopping.
            layout.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (SessionManager.getInstance(getActivity()).isInfiniteScrolling()) {
                        // The grid's current manager: onConfigurationChanged replaces the first.
                        GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                        int totalItemCount = gridLayoutManager.getItemCount();
                        int lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();

                        // Example: after the first fill there are 96 items; once position 95 is
                        // the last visible one, initList adds 96 more for a total of 192, and the
                        // next append happens only when position 191 becomes visible.
                        if (!mLoading && lastVisibleItem == totalItemCount - 1) {
                            mLoading = true;

                            initList();

                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }

                            mLoading = false;

                        }
                    }
                }
            });

            // Taps and long presses are detected on the RecyclerView as a whole and delivered as
            // adapter positions, rather than through listeners on each cell.
            layout.recyclerView.addOnItemTouchListener(new RecyclerViewTouchListener(getActivity(), layout.recyclerView, new RecyclerViewClickListener() {
                @Override
                public void onClick(View view, int position) {
                    try {
                        // The guard turns any extra taps into no-ops until onResume clears it.
                        if (!isItemClicked) {
                            Log.d("isItemClicked", "isItemClicked");

                            // Drops positions outside the list, for example a touch that does not
                            // land on a cell.
                            if (position >= 0 && position <= animalList.size() - 1) {
                                isItemClicked = true;
                                // The grid and the flag are reset in onResume after the popup
                                // closes.
                                layout.recyclerView.setEnabled(false);

                                    // The popup receives the animal's image, sound and full
                                    // comma-joined name string rather than the Animal object, plus
                                    // the tapped position.
                                    Intent intent = new Intent(getActivity(), AnimalPopupActivity.class);
                                    intent.putExtra("imageResourceId",
                                            animalList.get(position).getImageResourceId());
                                    intent.putExtra("soundResourceId",
                                            animalList.get(position).getSoundResourceId());
                                    intent.putExtra("name", animalList.get(position).getName());
                                    // This is the index in animalList at the time of the tap;
                                    // after a shuffle it no longer matches the animal's numeric
                                    // id.
                                    intent.putExtra("position", position);
                                    // Plain taps start the popup with the new-task flag.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                    startActivity(intent);

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onLongClick(View view, int position) {
                    // Long press follows the same guard and bounds check as a tap and sends the
                    // same extras, but it starts the activity with FLAG_ACTIVITY_CLEAR_TOP and has
                    // no exception handling of its own.
                    if (!isItemClicked) {
                        if (position >= 0 && position <= animalList.size() - 1) {
                            isItemClicked = true;
                            layout.recyclerView.setEnabled(false);

                            Intent intent = new Intent(getActivity(), AnimalPopupActivity.class);
                            intent.putExtra("imageResourceId",
                                    animalList.get(position).getImageResourceId());
                            intent.putExtra("soundResourceId",
                                    animalList.get(position).getSoundResourceId());
                            intent.putExtra("name", animalList.get(position).getName());
                            intent.putExtra("position", position);

                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                            startActivity(intent);

                        }
                    }
                }
            }));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Appends all 96 animals in fixed order with ids 1 to 96; it never clears the list, so callers
     * that want a single set clear it first.
     */
    private void initList() {

        /****
         * 1)  AnimalUniqueID-> increment manually only
         */

        animalList.add(new Animal(1, "Dog,કૂતરો,कुत्ता,狗,Perro,chienne,كلب,কুকুর,собака,cadela", R.drawable.img_dog, R.raw.sound_dog, false));
        // Arguments are id, the names joined by commas, the drawable resource, the raw sound
        // resource and a boolean passed as false for every animal; onBindViewHolder picks a name
        // by its position in the comma-split list.
        animalList.add(new Animal(2, "Cow, ગાય,गाय,奶牛,Vaca,Vache,بقرة,গাভী,Корова,Vaca", R.drawable.img_cow, R.raw.sound_cow, false));
        animalList.add(new Animal(3, "Goat,બકરી,बकरी,山羊,Cabro,Chèvre,ماعز,ছাগল,Козел,Cabra", R.drawable.img_goat, R.raw.sound_goat, false));
        animalList.add(new Animal(4, "Cat,બિલાડી,बिल्ली,猫,Gato,Chatte,قط,বিড়াল,Кот,Gata", R.drawable.img_cat, R.raw.sound_cat, false));
        animalList.add(new Animal(5, "Pig,ડુક્કર,सूअर,猪,Cerda,Truie,شخص شره,শূকর,Свинья,Porca", R.drawable.img_pig, R.raw.sound_pig, false));
        animalList.add(new Animal(6, "Elephant,હાથી,हाथी,大象,Elefante,l'éléphant,فيل,হাতি,Слон,Elefanta", R.drawable.img_elephant, R.raw.sound_elephant, false));
        animalList.add(new Animal(7, "Frog,દેડકો,मेंढक,青蛙,Rana,Grenouille,ضفدع,ব্যাঙ,Лягушка,Sapo", R.drawable.img_frog, R.raw.sound_frog, false));
        animalList.add(new Animal(8, "Horse,ઘોડો,घोड़ा,马,Caballo,Jument,حصان,ঘোড়া,Лошадь,Égua", R.drawable.img_horse, R.raw.sound_horse, false));
        animalList.add(new Animal(9, "Wolf,વરુ,भेड़िया,狼,Lobo,Louve,ذئب,নেকড়ে,Волк,Loba", R.drawable.img_wolf, R.raw.sound_wolf, false));
        animalList.add(new Animal(10, "Donkey,ગધેડો,गधा,驴,Burro,Ânesse,حمار,গাধা,Осел,Asna", R.drawable.img_donkey, R.raw.sound_donkey, false));
        animalList.add(new Animal(11, "Monkey,વાંદરો,बंदर,猴,Mono,Guenon,قرد,বানর,Обезьяна,Macaca", R.drawable.img_monkey, R.raw.sound_monkey, false));
        animalList.add(new Animal(12, "Chicken,મરઘડું,चूज़ा,鸡,Pollo,Poulette,فرخة,মুরগি,Курица,Frango", R.drawable.img_chicken, R.raw.sound_chicken, false));
        animalList.add(new Animal(13, "Rooster,કૂકડો,मुरग़ा,公鸡,Gallo,Le coq,الديك,মোরগ,Петух,Galo", R.drawable.img_rooster, R.raw.sound_rooster, false));
        animalList.add(new Animal(14, "Crow,કાગડો,कौआ,乌鸦,Cuervo,corbeau,كرو,কাক,ворона,Corvo", R.drawable.img_crow, R.raw.sound_crow, false));
        animalList.add(new Animal(15, "Mosquito,મચ્છર,मच्छर,蚊子,Mosquito,Moustique,البعوض,মশা,Комар,mɔsˈkiːtəu", R.drawable.img_mosquito, R.raw.sound_mosquito, false));
        animalList.add(new Animal(16, "Lion,સિંહ,शेर,狮子,León,Lionne,أسد,সিংহ,Лев,Leoa", R.drawable.img_lion, R.raw.sound_lion, false));
        animalList.add(new Animal(17, "Sparrow,ચકલી,गौरैया,麻雀,gorrión,moineau,عصفور,চড়ুই,Воробей,Pardal", R.drawable.img_sparrow, R.raw.sound_sparrow, false));
        animalList.add(new Animal(18, "Parrot,પોપટ,तोता,鹦鹉,Loro,Perroquet,ببغاء,টিয়া পাখি,Попугай,Papagaia", R.drawable.img_parrot, R.raw.sound_parrot, false));
        animalList.add(new Animal(19, "Cuckoo,કોયલ,कोयल,布谷鸟,Cuco,Coucou,الوقواق,কোকিল,Кукушка,Cuco", R.drawable.img_cuckoo, R.raw.sound_cuckoo, false));
        animalList.add(new Animal(20, "Deer,હરણ,हिरन,鹿,Ciervo,Biche,الغزال,হরিণ,Олень,Corça", R.drawable.img_deer, R.raw.sound_deer, false));
        animalList.add(new Animal(21, "Squirrel,ખિસકોલી,गिलहरी,松鼠,Ardilla,Écureuil,سنجاب,কাঠবিড়ালি,Белка,Esquilo", R.drawable.img_squirrel, R.raw.sound_squirrel, false));
        animalList.add(new Animal(22, "Lizard,ગરોળી,छिपकली,蜥蜴,Lagarto,Lézarde,سحلية,টিকটিকি,Ящерица,Lagarto", R.drawable.img_lizard, R.raw.sound_lizard, false));
        animalList.add(new Animal(23, "Cardinal,કાર્ડિનલ,कार्डिनल,红衣主教,Cardenal,Cardinale,أساسي,মৌলিক,Кардинал,Cardeal", R.drawable.img_cardinal, R.raw.sound_cardinal, false));
        animalList.add(new Animal(24, "Kingfisher,કિંગફિશર,नीलकंठ,翠鸟,Martín pescador,Martin-pêcheur,الرفراف,কিংফিশার,Зимородок,ˈkɪŋfɪʃəʳ", R.drawable.img_kingfisher, R.raw.sound_kingfisher, false));
        animalList.add(new Animal(25, "Peacock,મોર,मोर,孔雀,Pavo real,Paonne,الطاووس,ময়ূর,Павлин,Pavoa", R.drawable.img_peacock, R.raw.sound_peacock, false));
        animalList.add(new Animal(26, "Bee,મધમાખી,मधुमक्खी,蜜蜂,abeja,abeille,نحلة,মৌমাছি,Пчела,Abelha", R.drawable.img_bee, R.raw.sound_bee, false));
        animalList.add(new Animal(27, "Mouse,ઉંદર ,चूहा,鼠,ratón,Souris,الفأر,ইঁদুর,мышь,rato", R.drawable.img_mouse, R.raw.sound_mouse, false));
        animalList.add(new Animal(28, "Rhinoceros,ગેંડો,गैंडा,犀牛,Rinoceronte,Rhinocéros,وحيد القرن.,গণ্ডার,Носорог,rinoceronte", R.drawable.img_rhinoceros, R.raw.sound_rhinoceros, false));
        animalList.add(new Animal(29, "Camel,ઊંટ,ऊंट,骆驼,Camello,chameau,جمل,উট,Верблюд,Camelo", R.drawable.img_camel, R.raw.sound_camel, false));
        animalList.add(new Animal(30, "Gorilla,ગોરિલો,गोरिल्ला,大猩猩,Gorila,Gorille,غوريلا,গরিলা,Горилла,Gorila", R.drawable.img_gorilla, R.raw.sound_gorilla, false));
        animalList.add(new Animal(31, "Heron,બગલો,बगला,苍鹭,Garza,Héron,مالك الحزين,হেরন,Цапля,Garça", R.drawable.img_heron, R.raw.sound_heron, false));
        animalList.add(new Animal(32, "Pigeon,કબૂતર,कबूतर,鸽子,Paloma,Pigeonne,حمامة,কবুতর,Голубь,Pomba,Удоды", R.drawable.img_pigeon, R.raw.sound_pigeon, false));
        animalList.add(new Animal(33, "Hoopoes,હૂપો,हूपोस,戴胜,Abubillas,Huppes,الهدهد,হুপোস,удоды,poupa", R.drawable.img_hoopoe, R.raw.sound_hoopoe, false));
        animalList.add(new Animal(34, "Duck,બતક,बत्तख,鸭子,Pato,Cane,بطة,হাঁস,Утка,Pata", R.drawable.img_duck, R.raw.sound_duck, false));
        animalList.add(new Animal(35, "Cougar,કુગર,कौगर,美洲狮,Puma,Puma,أسد امريكي,কুগার,Пума,puma", R.drawable.img_couger, R.raw.sound_cougar, false));
        animalList.add(new Animal(36, "Sheep,ઘેટું,भेड़,羊,Oveja,Brebis,خروف,ভেড়া,Овец,Ovelha", R.drawable.img_sheep, R.raw.sound_sheep, false));
        animalList.add(new Animal(37, "Canary,પીળચટું,पीतचटकी,金丝雀,Canario,Canari,كناري,ক্যানারি,Канарейка,canário", R.drawable.img_canary, R.raw.sound_canary, false));
        animalList.add(new Animal(38, "Mockingbird,મોકિંગબર્ડ,नकलची चिड़िया,知更鸟,sinsonte,Oiseau moqueur,الطائر المحاكي,মকিংবার্ড,Пересмешник,passarinho", R.drawable.img_mockingbird, R.raw.sound_mockingbird, false));
        animalList.add(new Animal(39, "Chaffinch,ચોફિનચ,ब्रिटेन की चिड़िया,芬奇,pinzón,Bouvreuil,خفق,ফিঞ্চ,Зяблик,tentilhões", R.drawable.img_finch, R.raw.sound_finch, false));
        animalList.add(new Animal(40, "Alligator,મગર,मगर,鳄鱼,Caimán,Alligator,التمساح,এলিগেটর,Аллигатор,Jacaré", R.drawable.img_alligator, R.raw.sound_alligator, false));
        animalList.add(new Animal(41, "King-Cobra,કિંગ કોબ્રા,किंग कोबरा,眼镜王蛇,Rey-Cobra,Roi cobra,ملك الكوبرا,রাজসর্প,Королевская кобра,cobra-rei", R.drawable.img_cobra, R.raw.sound_cobra, false));
        animalList.add(new Animal(42, "Leopard,દીપડો,तेंदुआ,豹,Leopardo,Léopard,فهد,চিতা,Леопард,leopardo", R.drawable.img_leopard, R.raw.sound_leopard, false));
        animalList.add(new Animal(43, "Bison,જંગલી બળદ,बिजोन,野牛,Bisonte,Bison,الثور,বাইসন,Бизон,Búfalo", R.drawable.img_bison, R.raw.sound_bison, false));
        animalList.add(new Animal(44, "Vulture,ગીધ,गिद्ध,秃鹫,Buitre,Vautour,نسر,শকুন,Гриф,Abutre", R.drawable.img_vulture, R.raw.sound_vulture, false));
        animalList.add(new Animal(45, "Rattlesnake,રેટલસ્નેક,साँप,响尾蛇,Serpiente de cascabel,Serpent à sonnette,أفعى الجلجلة,রেটলস্নেক,Гремучая змея,Cascavel", R.drawable.img_rattlesnake, R.raw.sound_rattlesnake, false));
        animalList.add(new Animal(46, "Buffalo,ભેંસ,भेंस,水牛,Búfala,Bufflonne,الجاموس,মহিষ,Буффало,Búfalo", R.drawable.img_buffalo, R.raw.sound_buffalo, false));
        animalList.add(new Animal(47, "Hyena,હાયના,लकड़बग्धा,鬣狗,Hiena,Hyène,ضبع,হায়েনা,Гиена,Hiena", R.drawable.img_hyena, R.raw.sound_hyena, false));
        animalList.add(new Animal(48, "Bear,રીંછ,भालू,熊,Soportar,Ourse,يتحمل,ভালুক,Медведь,Ursa", R.drawable.img_bear, R.raw.sound_bear, false));
        animalList.add(new Animal(49, "Lemur,લેમર,बंदर,狐猴,Lémur,Maki,ليمور,লেমুর,Лемур,Lêmure", R.drawable.img_lemur, R.raw.sound_lemur, false));
        animalList.add(new Animal(50, "Lynx,લિન્ક્સ,बनबिलाव,山猫,Lince,links,حيوان الوشق,লিঙ্ক,рысь,lince", R.drawable.img_lynx, R.raw.sound_lynx, false));
        animalList.add(new Animal(51, "Black panther,કાળો દીપડો ,काला चीता,黑豹,Pantera negra,panthère noire,الفهد الأسود,কালো চিতাবাঘv,черная пантера,Pantera negra", R.drawable.img_black_jaguar, R.raw.sound_jaguar, false));
        animalList.add(new Animal(52, "Panda,પાંડા,पांडा,熊猫,Panda,Panda,الباندا,পান্ডা,панда,panda", R.drawable.img_panda, R.raw.sound_panda, false));
        animalList.add(new Animal(53, "Owl,ઘુવડ,उल्लू,猫头鹰,Búho,Chouette,بومة,পেঁচা,Сова,Coruja", R.drawable.img_owl, R.raw.sound_owl, false));
        animalList.add(new Animal(54, "Kangaroo,કાંગારૂ,कंगेरू,袋鼠,Canguro,Kangourou,كنغر,ক্যাঙ্গারু,Кенгуру,Canguru", R.drawable.img_kangaroo, R.raw.sound_kangaroo, false));
        animalList.add(new Animal(55, "Giraffe,જિરાફ,जिराफ़,长颈鹿,Jirafa,Girafe,زرافة,জিরাফ,Жирафа,Girafa", R.drawable.img_giraffe, R.raw.sound_giraffe, false));
        animalList.add(new Animal(56, "Goose,હંસ,बत्तख,鹅,Ganso,OIE,بجعة,হংস,Гусь,Gansa", R.drawable.img_goose, R.raw.sound_goose, false));
        animalList.add(new Animal(57, "Hedgehog,શેળો,सेई,刺猬,Erizo,Hérissonne,قنفذ,হেজহগ,еж,Ouriço", R.drawable.img_hedgehog, R.raw.sound_hedgehog, false));
        animalList.add(new Animal(58, "Bat,ચામાચીડિયું,चमगादड़,蝙蝠,Murciélago,Chauve souris,مضرب,বাদুড়,Летучая мышь,Bastão", R.drawable.img_bat, R.raw.sound_bat, false));
        animalList.add(new Animal(59, "Badger,ઘોરખોદિયું,बिज्जू,獾,Tejón,Blaireau,بادجر,ব্যাজার,Барсук,Texugo", R.drawable.img_badger, R.raw.sound_badger, false));
        animalList.add(new Animal(60, "Wildebeest,આફ્રિકન હરણ,अफ्रीकी हिरण,角马,ñu,Gnou,الحيوانات البرية,ওয়াইল্ডবিস্ট,Антилоп гну,Gnu", R.drawable.img_wildbeest, R.raw.sound_wildebeest, false));
        animalList.add(new Animal(61, "Swan,હંસ,स्वैन,天鹅,Cisne,cygne,بجعة,রাজহাঁস,лебедь,cisne", R.drawable.img_swan, R.raw.sound_swan, false));
        animalList.add(new Animal(62, "Oscine,ઓસ્કીન,ओस्सीन,鸣禽,oscine,Oscine,أوسين,oscine,осциллятор,Oscine", R.drawable.img_songbird, R.raw.sound_songbird, false));
        animalList.add(new Animal(63, "Rabbit,સસલું,खरगोश,兔子,Coneja,Lapine,أرنب,খরগোশ,Кролик,coelha", R.drawable.img_rabbit, R.raw.sound_rabbit, false));
        animalList.add(new Animal(64, "Quail,ક્વેઈલ,बटेर,鹌鹑,Codorniz,Kyle,كايل,কুইল,Лоскутное одеяло,Quil", R.drawable.img_quail, R.raw.sound_quail, false));
        animalList.add(new Animal(65, "Grasshopper,તીડ,टिड्डी,蚱蜢,Grasshopper,Sauterelle,الجراد,ঘাসফড়িং,Кузнечик,gafanhoto", R.drawable.img_grasshopper, R.raw.sound_grasshopper, false));
        animalList.add(new Animal(66, "SeaLion,સીલ માછલી,सील,海狮,León marino,Lion de mer,فقمة البحر,সমুদ্র সিংহ,Морской лев,Leão marinho", R.drawable.img_sealion, R.raw.sound_sealion, false));
        animalList.add(new Animal(67, "Tiger,વાઘ,बाघ,老虎,Tigre,tigresse,نمر,বাঘ,Тигр,Tigre", R.drawable.img_tiger, R.raw.sound_tiger, false));
        animalList.add(new Animal(68, "Ostrich,શાહમૃગ,शुतुरमुर्ग,鸵鸟,Avestruz,Autruche,نعامة,উটপাখি,Страус,Avestruz", R.drawable.img_ostrich, R.raw.sound_ostrich, false));
        animalList.add(new Animal(69, " Magpie ,નીલકંઠ,नीलकंठ,蓝松鸦,Arrendajo azul,Geai bleu,قيق أزرق,নীল-জয়,Голубая сойка,Gaio-azul", R.drawable.img_blue_jay, R.raw.sound_blue_jay, false));
        animalList.add(new Animal(70, "Penguin,પેન્ગ્વીન,समुद्री बगुला,企鹅,Pingüina,manchote,البطريق,পেংগুইন,пингвин,pinguim", R.drawable.img_penguin, R.raw.sound_penguin, false));
        animalList.add(new Animal(71, "Sea Turtle,દરિયાઈ કાચબો,समुद्री कछुआ,海龟,tortuga marina,tortue de mer,سلحفاة بحرية,সামুদ্রিক কচ্ছপ,морская черепаха,tartaruga marinha", R.drawable.img_turtle, R.raw.sound_turtle, false));
        animalList.add(new Animal(72, "Llama,લામા,लामा,骆驼,llama,lama,اللاما نوع من الجمال,লামা,лама,a lhama", R.drawable.img_lama, R.raw.sound_llama, false));
        animalList.add(new Animal(73, "Hawk,બાજ,बाज़,老鹰,el halcón,le faucon,صقر,বাজপাখি,ястреб,o falcão", R.drawable.img_hawk, R.raw.sound_hawk, false));
        animalList.add(new Animal(74, "Woodpecker,લક્કડખોદ,हुदहुद,啄木鸟,Pájaro carpintero,le pic,القراع عصفور,কাঠঠোকরা পাখি,Дятел,Pica-pau", R.drawable.img_woodpecker, R.raw.sound_woodpecker, false));
        animalList.add(new Animal(75, "Grebe,ગ્રીબ,पनडुब्बी,格里布,Zampullín,Grèbe,الغطاس,একধরনের ছোট ডুবুরি পাখি,Поганка,o colimbo", R.drawable.img_grebe, R.raw.sound_grebe, false));
        animalList.add(new Animal(76, "Snipe,સ્નાઈપ,चाहा,狙击,agachadiza,bécassine,قنص,পাখিবিশেষ,бекас,narceja", R.drawable.img_snipe, R.raw.sound_snipe, false));
        animalList.add(new Animal(77, "Partridge,તેતર,तीतर,鹧鸪,perdiz,la perdrix,الحجل طائر,তিতির,куропатка,perdiz", R.drawable.img_partridge, R.raw.sound_partridge, false));
        animalList.add(new Animal(78, "Seagull,સીગલ,गंगा-चिल्ली,海鸥,Gaviota,mouette,نورس طائر مائي,সীগাল,Чайка,Gaivota", R.drawable.img_seagull, R.raw.sound_seagull, false));
        animalList.add(new Animal(79, "Coot,જળ-કૂકડી,कूट,白骨顶,fúlica,foulque,أبله,জলচর পক্ষিবিশেষ,лысуха,galeão", R.drawable.img_coot, R.raw.sound_coot, false));
        animalList.add(new Animal(80, "Otter,ઓટર,ऊदबिलाव,獭,nutria,loutre,قضاعة,জলনকুল,выдра,lontra", R.drawable.img_otter, R.raw.sound_otter, false));
        animalList.add(new Animal(81, "Nightingale,કોકિલા,बुलबुल,夜莺,ruiseñor,Rossignol,العندليب,নাইটিঙ্গেল,соловей,rouxinol", R.drawable.img_nightingale, R.raw.sound_nightingale, false));
        animalList.add(new Animal(82, "Lapwing,ટીટોડી,टिटोडि,幼雏,avefría,vanneau,أبو طيط طائر مائي,তিতির পক্ষী,чибис,o abibe", R.drawable.img_lapwing, R.raw.sound_lapwing, false));
        animalList.add(new Animal(83, "Antilope,કાળિયાર,काला हिरन,羚羊,antílope,antilope,ظبي,কৃষ্ণসার,антилопа,antílope", R.drawable.img_antilope, R.raw.sound_antilope, false));
        animalList.add(new Animal(84, "WildBoar,જંગલી સુવર,जंगली सूअर,野猪,Jabalí,sanglier,خنزير بري,বুনো শুয়োর,кабан,javali selvagem", R.drawable.img_wildboar, R.raw.sound_wildboar, false));
        animalList.add(new Animal(85, "Whale,વહેલ માછલી,व्हेल,鲸,ballena,baleine,حوت,তিমি,КИТ,baleia", R.drawable.img_whale, R.raw.sound_whale, false));
        animalList.add(new Animal(86, "Turkey,ટર્કી,तुर्की,火鸡,el pavo,dinde,ديك رومي,পক্ষিবিশেষ,индейка,o peru", R.drawable.img_turkey, R.raw.sound_turkey, false));
        animalList.add(new Animal(87, "Raccoon,રેક્કુન,रैकून,貉,mapache,raton laveur,الراكون,রাকুন,енот,guaxinim", R.drawable.img_raccoon, R.raw.sound_raccoon, false));
        animalList.add(new Animal(88, "Ox,બળદ,बैल,牛,buey,bœuf,ثور,বলদ,бык,boi", R.drawable.img_ox, R.raw.sound_ox, false));
        animalList.add(new Animal(89, "Cicada,સિકાડા,सिकाडा,蝉,Cigarra,Cigale,زيز,সিকাডা,Цикада,Cigarra", R.drawable.img_cicada, R.raw.sound_cicada, false));
        animalList.add(new Animal(90, "Crane,સ્ટોર્ક,सारस,鹤,la grulla,la grue,طائر الكركي,সারস পক্ষী,журавль,o garça azul", R.drawable.img_crane, R.raw.sound_crane, false));
        animalList.add(new Animal(91, "Ferret,ફેરેટ,फेरेट,雪貂,hurones,Furets,فيريتس,ফেরেটস,Хорьки,Furões", R.drawable.img_ferret, R.raw.sound_ferret, false));
        animalList.add(new Animal(92, "Fly,માખી,मक्खी,悬挂,la mosca,Mouche,يطير,মাছি,муха,Mosca", R.drawable.img_house_fly, R.raw.sound_house_fly, false));
        animalList.add(new Animal(93, "Sloths,સ્લોથ,स्थोल,树懒,perezosos,des paresseux,الكسلان,অলস,ленивцы,preguiças", R.drawable.img_sloth, R.raw.sound_sloth, false));
        animalList.add(new Animal(94, "Dolphin,ડોલ્ફીન માછલી,डॉल्फ़िन,海豚,delfín,dauphine,دلفين,ডলফিন,дельфин,golfinho", R.drawable.img_dolphin, R.raw.sound_dolphin, false));
        animalList.add(new Animal(95, "Shark,શાર્ક,शार्क,鲨鱼,tiburón,requin,قرش,হাঙ্গর,акула,Tubarão", R.drawable.img_shark, R.raw.sound_shark, false));
        animalList.add(new Animal(96, "Komodo Dragon,કોમોડો ડ્રેગન,कोमोडो ड्रैगन,科莫多巨蜥,Dragon de Komodo,Dragon de Komodo,تنين كومودو,কমোডো ড্রাগন,Дракон Комодо,Dragão de Komodo", R.drawable.img_komodo_dragon, R.raw.sound_komodo_dragon, false));
    }

    /**
     * Rebuilds the list from scratch and, once the adapter exists, shuffles it and redraws the
     * grid; exceptions are printed and swallowed.
     */
    public void onRefresh() {
        try {
            // The field is initialised at declaration and never reassigned, so this check always
            // passes.
            if (animalList != null) {
                animalList.clear();
                initList();
            }

            if (adapter != null) {
                if (animalList != null) {
                    // The shuffle is tied to the adapter check, so a call made before the adapter
                    // exists leaves the list in its original order.
                    Collections.shuffle(animalList);
                }
                adapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Swaps in a new layout manager with the span count for the new orientation, so the grid
     * changes its column count without rebuilding the list.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            int spanCount;
            // The orientation is read from the resources rather than from newConfig; both reflect
            // the new configuration once the call to super has returned.
            int orientation = getResources().getConfiguration().orientation;
            if (getResources().getBoolean(R.bool.isTeblet)) {
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    spanCount = 6;
                } else {
                    spanCount = 4;
                }
            } else {
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    spanCount = 5;
                } else {
                    spanCount = 3;
                }
            }

            CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(getActivity(), spanCount);
            // Replacing the manager drops the old one, so the scroll listener casts whatever
            // manager is current on each call.
            layout.recyclerView.setLayoutManager(gridLayoutManager);

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Adapter over the static animalList; the position it receives is an index into that list, and
     * names are chosen using the fragment's two language fields.
     */
    class AnimalListAdapter extends RecyclerView.Adapter<AnimalListAdapter.MyViewHolder> {

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each cell gets its own view binding; the holder keeps it so views can be bound
            // without lookups.
            return new MyViewHolder(ItemAnimalGridListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            try {

                // The image is set before the names, so it is already shown even if a name lookup
                // below throws.
                holder.itemLayout.ivAnimalPhoto.setImageResource(animalList.get(position).getImageResourceId());
                // Splitting on commas gives the list of names in which a language's id, minus one,
                // is its index.
                List<String> names = Arrays.asList(animalList.get(position).getName().split(","));

                // When both languages share a code, the cell shows a single name in the
                // foreign-name view and hides the other one.
                if (appLanguage != null && foreignLanguage != null
                        && appLanguage.getLanguageCode().equals(foreignLanguage.getLanguageCode())) {
                    // Example: a language with id 3 reads names.get(2), the third comma-separated
                    // field; an id larger than the field count throws, and the exception is caught
                    // below.
                    holder.itemLayout.tvAnimalForeignName.setText(names.get(appLanguage.getId() - 1));
                    holder.itemLayout.tvAnimalName.setVisibility(View.GONE);
                } else if (appLanguage != null && foreignLanguage != null) {
                    holder.itemLayout.tvAnimalName.setVisibility(View.VISIBLE);
                    holder.itemLayout.tvAnimalName.setText(names.get(appLanguage.getId() - 1));
                    holder.itemLayout.tvAnimalForeignName.setText(names.get(foreignLanguage.getId() - 1));
                } else {
                    //  default language is english
                    holder.itemLayout.tvAnimalName.setText(names.get(0));
                    holder.itemLayout.tvAnimalForeignName.setText(names.get(0));
                }

            } catch (Exception e) {
                // A failed lookup is only logged; the holder keeps whatever text it showed for the
                // previous row bound to it.
                e.printStackTrace();

            }


        }

        /**
         * The id comes from the Animal's hashCode, as stable ids were requested in
         * setupRecyclerView.
         */
        @Override
        public long getItemId(int position) {
            return animalList.get(position).hashCode();
        }

        @Override
        public int getItemCount() {
            // Read live from the static list, so every append or rebuild must be followed by a
            // notify call for the grid to pick it up.
            return animalList.size();
        }

        /**
         * Holds the binding for one cell, so onBindViewHolder can reach its image and name views
         * directly.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {

            private final ItemAnimalGridListBinding itemLayout;

            public MyViewHolder(ItemAnimalGridListBinding itemLayout) {
                super(itemLayout.getRoot());
                this.itemLayout = itemLayout;

                // The photo gets a listener that does nothing.
                itemLayout.ivAnimalPhoto.setOnClickListener(v -> {
                });
            }
        }
    }


    /**
     * GridLayoutManager that can derive its span count from a target column width at layout time;
     * until a positive width is set it keeps the span count passed to the constructor.
     */
    static class CustomGridLayoutManager extends GridLayoutManager {

        /**
         * Target width per column in pixels, stored as given; zero until setColumnWidth accepts a
         * positive value.
         */
        private int columnWidth;
        /**
         * Starts true, so the first layout after a positive width is set recomputes the span
         * count.
         */
        private boolean columnWidthChanged = true;

        public CustomGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
            // At this point the field still holds its default value, and setColumnWidth ignores
            // widths that are zero or less.
            setColumnWidth(columnWidth);
        }

        @Override
        public boolean supportsPredictiveItemAnimations() {
            // Reports support for predictive item animations, which lets the RecyclerView run
            // animations on list changes such as the rebuilds and shuffles.
            return true;
        }


        /**
         * Accepts only positive widths that differ from the current one; anything else leaves both
         * the width and the flag unchanged.
         */
        public void setColumnWidth(int newColumnWidth) {
            if (newColumnWidth > 0 && newColumnWidth != columnWidth) {
                columnWidth = newColumnWidth;
                columnWidthChanged = true;
            }
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                // Example: a vertical grid 1080 pixels wide with 20 pixels of padding on each side
                // and a column width of 300 has 1040 pixels of space, giving 1040 / 300 = 3 spans.
                if (columnWidthChanged && columnWidth > 0) {
                    int totalSpace;
                    if (getOrientation() == RecyclerView.VERTICAL) {
                        totalSpace = getWidth() - getPaddingRight() - getPaddingLeft();
                    } else {
                        // For a horizontal grid the available height is divided among the rows
                        // instead of the width among the columns.
                        totalSpace = getHeight() - getPaddingTop() - getPaddingBottom();
                    }
                    // Integer division rounds down, and Math.max keeps at least one span when the
                    // space is smaller than one column or is zero before measuring.
                    int spanCount = Math.max(1, totalSpace / columnWidth);
                    setSpanCount(spanCount);
                    // Cleared only after a successful recompute, so an exception thrown above
                    // leaves the recompute pending for the next layout pass.
                    columnWidthChanged = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs whether or not the span count was recomputed, so layout still takes place if
            // the recompute throws.
            super.onLayoutChildren(recycler, state);
        }
    }


}
