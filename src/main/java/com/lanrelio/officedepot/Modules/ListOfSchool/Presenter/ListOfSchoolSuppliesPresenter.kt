/*
 * Drives the school supplies screens of one activity: the navigation methods build each screen's
 * fragment with this presenter and hand it to the activity. Every fragment therefore shares this
 * one instance and the selection state it holds. That state covers the chosen categories, the
 * products picked for them, and the level and grade as nullable strings. The get methods build
 * fixed in-memory lists on each call, so callers always receive fresh objects and changes to those
 * objects are not kept here. The one exception is getSelectedProductsListOfSchool, which returns
 * the stored list itself.
 */
package com.lanrelio.officedepot.Modules.ListOfSchool.Presenter

import androidx.fragment.app.FragmentManager

import com.lanrelio.officedepot.Common.BasePresenter
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.ListOfSchool.Model.LevelListOfSchoolSupplies
import com.lanrelio.officedepot.Modules.ListOfSchool.Model.ListOfSchoolSupplies
import com.lanrelio.officedepot.Modules.ListOfSchool.Model.ListOfSchoolSuppliesCategory
import com.lanrelio.officedepot.Modules.ListOfSchool.Model.MenuRecommendedListOfSchoolSupplies
import com.lanrelio.officedepot.Modules.ListOfSchool.Model.ProductOfCategory
import com.lanrelio.officedepot.Modules.ListOfSchool.View.ListOfSchoolSuppliesActivity
import com.lanrelio.officedepot.Modules.ListOfSchool.View.MenuListOfSchoolSuppliesFragment
import com.lanrelio.officedepot.Modules.ListOfSchool.View.NewList.CreateListSuppliesCoincidencesFragment
import com.lanrelio.officedepot.Modules.ListOfSchool.View.NewList.CreateListSuppliesFormFragment
import com.lanrelio.officedepot.Modules.ListOfSchool.View.NewList.CreateListSuppliesSelectCategoriesFragment
import com.lanrelio.officedepot.Modules.ListOfSchool.View.NewList.MyListOfSchoolSuppliesAddProductsFragment
import com.lanrelio.officedepot.Modules.ListOfSchool.View.SEP.LevelAndGradeListOfSchoolSuppliesFragment
import com.lanrelio.officedepot.Modules.ListOfSchool.View.SEP.MyListOfSchoolSuppliesFragment
import com.lanrelio.officedepot.Modules.ListOfSchool.View.SEP.ProductsListOfSchoolSuppliesFragment
import com.lanrelio.officedepot.R

/**
 * Presenter for the school supplies flow. Every open* call casts view to
 * ListOfSchoolSuppliesActivity and passes that activity a new fragment along with the fragment's
 * canonical class name. The `!!` holds because named classes always have a canonical name.
 */
class ListOfSchoolSuppliesPresenter(view: ListOfSchoolSuppliesActivity): BasePresenter(view), OfficeConstants {
    /**
     * Holds the categories chosen in the flow. Read it through getSelectedCategories, because
     * reading it directly before any assignment throws UninitializedPropertyAccessException.
     */
    lateinit var categoriesSelected: List<ListOfSchoolSuppliesCategory>
    /**
     * Products picked across the selected categories. getSelectedProductsListOfSchool returns this
     * same list object, so a caller that adds to it changes the presenter's state.
     * openMyListOfSchoolSupplies empties it.
     */
    var productsOfCategoriesSelected = ArrayList<ProductOfCategory>()

    /**
     * Level and grade stay null until a caller assigns them; nothing in this class sets them.
     */
    var level: String? = null
    var grade: String? = null

    /**
     * Not read or written anywhere in this class; it starts null and is left for callers to set.
     */
    var fragmentManager: FragmentManager? = null


    /**
     * Writes straight to the activity's toolbar, so whichever fragment calls this sets the title
     * for the whole activity, not just for itself.
     */
    fun setTitle(title: String) { (view as ListOfSchoolSuppliesActivity).toolbar.title = title }

    /**
     * The fragment receives this presenter instance, so values it stores here, such as level or
     * grade, are visible to the next screen opened through this presenter.
     */
    fun openLevelAndGradeListOfSchool() {
        (view as ListOfSchoolSuppliesActivity).openFragment(LevelAndGradeListOfSchoolSuppliesFragment.newInstance(this), LevelAndGradeListOfSchoolSuppliesFragment::class.java.canonicalName!!)
    }
    /**
     * Each screen uses its fragment's canonical class name as the tag, so opening the same screen
     * twice hands the activity the same tag both times.
     */
    fun openMenuListOfSchool()          { (view as ListOfSchoolSuppliesActivity).openFragment(MenuListOfSchoolSuppliesFragment.newInstance(this), MenuListOfSchoolSuppliesFragment::class.java.canonicalName!!) }
    fun openProductsListOfSchool()      { (view as ListOfSchoolSuppliesActivity).openFragment(ProductsListOfSchoolSuppliesFragment.newInstance(this), ProductsListOfSchoolSuppliesFragment::class.java.canonicalName!!) }
    fun openCreateListSuppliesForm() { (view as ListOfSchoolSuppliesActivity).openFragment(CreateListSuppliesFormFragment.newInstance(this), CreateListSuppliesFormFragment::class.java.canonicalName!!) }
    fun openCreateListSuppliesCoincidences() { (view as ListOfSchoolSuppliesActivity).openFragment(
        CreateListSuppliesCoincidencesFragment.newInstance(this), CreateListSuppliesCoincidencesFragment::class.java.canonicalName!!) }
    fun openCreateListSuppliesSelectCategories() {  (view as ListOfSchoolSuppliesActivity).openFragment(
        CreateListSuppliesSelectCategoriesFragment.newInstance(this), CreateListSuppliesSelectCategoriesFragment::class.java.canonicalName!!) }

    /**
     * Starts a fresh list: products picked earlier do not carry over when this screen is opened
     * again.
     */
    fun openMyListOfSchoolSupplies() {
        // Clearing happens before the fragment is created, so the new fragment sees an empty
        // product list from the start.
        productsOfCategoriesSelected.clear();
        (view as ListOfSchoolSuppliesActivity).openFragment(MyListOfSchoolSuppliesFragment.newInstance(this), MyListOfSchoolSuppliesFragment::class.java.canonicalName!!)
    }

    /**
     * Unlike openMyListOfSchoolSupplies, this does not clear productsOfCategoriesSelected, so
     * products already chosen remain when the add-products screen opens.
     */
    fun openMyListOfSchoolSuppliesAddProducts() {
        (view as ListOfSchoolSuppliesActivity).openFragment(
            MyListOfSchoolSuppliesAddProductsFragment.newInstance(
                this
            ), MyListOfSchoolSuppliesAddProductsFragment::class.java.canonicalName!!
        )
    }

    /**
     * Returns five levels with idLevel 1 to 5 in that order, all with isSelected false. The
     * objects are new on each call, so a selection toggled on a returned item is gone the next
     * time this is called.
     */
    fun getArrayLevels(): ArrayList<LevelListOfSchoolSupplies> {
        return  arrayListOf(
            LevelListOfSchoolSupplies().apply { name = "Preescolar";    image = R.drawable.ic_preschool_level;     isSelected = false;  idLevel = 1 },
            LevelListOfSchoolSupplies().apply { name = "Primaria";      image = R.drawable.ic_primary_level;       isSelected = false;  idLevel = 2 },
            LevelListOfSchoolSupplies().apply { name = "Secundaria";    image = R.drawable.ic_secondary_level;     isSelected = false;  idLevel = 3 },
            LevelListOfSchoolSupplies().apply { name = "Preparatoria";      image = R.drawable.ic_high_school_level;   isSelected = false;  idLevel = 4 },
            LevelListOfSchoolSupplies().apply { name = "Universidad";   image = R.drawable.ic_university_level;   isSelected = false;  idLevel = 5 }
        )
    }
    /**
     * Returns four recommended entries, each pairing a drawable with a color resource, with
     * idLevel running 1 to 4.
     */
    fun getMenuRecommendedProducts(): ArrayList<MenuRecommendedListOfSchoolSupplies> {
        return  arrayListOf(
            MenuRecommendedListOfSchoolSupplies().apply { name = "Memorias USB";     image = R.drawable.ic_memory_usb;  color = R.color.purple_inside;   idLevel = 1 },
            MenuRecommendedListOfSchoolSupplies().apply { name = "Audífonos";        image = R.drawable.ic_headphones;  color = R.color.aqua_marine;     idLevel = 2 },
            MenuRecommendedListOfSchoolSupplies().apply { name = "Mause y teclado";  image = R.drawable.ic_mouse;       color = R.color.marigold;        idLevel = 3 },
            MenuRecommendedListOfSchoolSupplies().apply { name = "Consumibles";      image = R.drawable.ic_cord;        color = R.color.cherry_red;      idLevel = 4 }
        )
    }

    /**
     * Fixed sample data with four entries. Their fifth arguments hold one, one, zero and three
     * empty strings, so a screen showing them meets both an empty list and non-empty ones.
     */
    fun getSampleCoincidences(): ArrayList<ListOfSchoolSupplies>{
        return arrayListOf(
            ListOfSchoolSupplies("10000", "Benito Juarez", "Primaria", "Primer grado", arrayListOf(""), "Laura Gomez"),
            ListOfSchoolSupplies("50000", "Venustiano Carranza", "Universidad", "", arrayListOf(""), "Carlos Diaz"),
            ListOfSchoolSupplies("11111", "Escuela para ninos", "Preescolar", "", arrayListOf(), "Elena Torres"),
            ListOfSchoolSupplies("2222", "Escuela Napoleon Bonaparte", "Preparatoria", "",  arrayListOf("", "", ""), "Pablo Ortiz")
        )
    }

    /**
     * Returns 19 categories with ids 1 to 19. The colors cycle red, blue, yellow, purple, green
     * every five entries: id 6 returns to red, and id 19 lands on purple.
     */
    fun getListOfSuppliesCategories(): ArrayList<ListOfSchoolSuppliesCategory> {
        return arrayListOf(
            ListOfSchoolSuppliesCategory(1, "Cuadernos y Libretas", R.drawable.ic_cuadernos, R.color.red_category),
            ListOfSchoolSuppliesCategory(2, "Lápices y Bicolores", R.drawable.ic_lapices_colores_y_boligrafos, R.color.blue_category),
            ListOfSchoolSuppliesCategory(3, "Gomas", R.drawable.ic_goma, R.color.yellow_category),
            ListOfSchoolSuppliesCategory(4, "Sacapuntas", R.drawable.ic_sacapuntas, R.color.purple_category),
            ListOfSchoolSuppliesCategory(5, "Lápices de colores", R.drawable.ic_lapices_de_colores, R.color.green_category),
            ListOfSchoolSuppliesCategory(6, "Diseño", R.drawable.ic_dibujo, R.color.red_category),
            ListOfSchoolSuppliesCategory(7, "Tijeras escolares", R.drawable.ic_tijeras, R.color.blue_category),
            ListOfSchoolSuppliesCategory(8, "Lápices adhesivos", R.drawable.ic_lapices_adhesivos, R.color.yellow_category),
            ListOfSchoolSuppliesCategory(9, "Juegos de Geometría", R.drawable.ic_reglas_y_escuadras, R.color.purple_category),
            ListOfSchoolSuppliesCategory(10, "Crayones", R.drawable.ic_crayones, R.color.green_category),
            ListOfSchoolSuppliesCategory(11, "Plumas y Bolígrafos", R.drawable.ic_plumas_y_boligrafos, R.color.red_category),
            ListOfSchoolSuppliesCategory(12, "Marcatextos", R.drawable.ic_marcatextos, R.color.blue_category),
            ListOfSchoolSuppliesCategory(13, "Calculadora", R.drawable.ic_calculadora, R.color.yellow_category),
            ListOfSchoolSuppliesCategory(14, "Forros para cuaderno", R.drawable.ic_forros_para_cuaderno, R.color.purple_category),
            ListOfSchoolSuppliesCategory(15, "Marcadores y Rotulador", R.drawable.ic_marcadores_y_rotuladores, R.color.green_category),
            ListOfSchoolSuppliesCategory(16, "Papel Bond", R.drawable.ic_papel, R.color.red_category),
            ListOfSchoolSuppliesCategory(17, "Mochila", R.drawable.ic_mochilas, R.color.blue_category),
            ListOfSchoolSuppliesCategory(18, "Arte y diseño", R.drawable.ic_arte_y_diseno, R.color.yellow_category),
            ListOfSchoolSuppliesCategory(19, "Memorias USB", R.drawable.ic_memory_usb, R.color.purple_category)
        )
    }

    /**
     * Returns the stored selection, creating an empty list on first use. Later calls return that
     * same object until categoriesSelected is reassigned.
     */
    fun getSelectedCategories(): List<ListOfSchoolSuppliesCategory> {
        // The isInitialized check is what lets this getter be called before any screen has stored
        // a selection, without throwing.
        if(!::categoriesSelected.isInitialized) {
            categoriesSelected = ArrayList<ListOfSchoolSuppliesCategory>()
        }

        return categoriesSelected
    }

    /**
     * Returns four products with ids 1 to 4 that share the same name, image and the float values
     * 99 and 4, so only the id tells them apart.
     */
    fun getProductsOfCategory(): ArrayList<ProductOfCategory> {
        return arrayListOf(
            ProductOfCategory(1, "MEMORIA USB Kingston DataTraveler / SE9 / USB 2.0 / Plata / 32 GB", R.drawable.ic_memory_usb, 99F, 4F),
            ProductOfCategory(2, "MEMORIA USB Kingston DataTraveler / SE9 / USB 2.0 / Plata / 32 GB", R.drawable.ic_memory_usb, 99F, 4F),
            ProductOfCategory(3, "MEMORIA USB Kingston DataTraveler / SE9 / USB 2.0 / Plata / 32 GB", R.drawable.ic_memory_usb, 99F, 4F),
            ProductOfCategory(4, "MEMORIA USB Kingston DataTraveler / SE9 / USB 2.0 / Plata / 32 GB", R.drawable.ic_memory_usb, 99F, 4F)
        )
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller are visible to every screen
     * using this presenter.
     */
    fun getSelectedProductsListOfSchool(): ArrayList<ProductOfCategory> {
        return productsOfCategoriesSelected
    }

}
