/*
 * Shows fixed price tables. onCreateView inflates fragment_list_prices and hands the root to
 * prepareTableView, which fills eleven RecyclerViews from hard-coded ServiceDTO rows. Each section
 * runs the same steps: find its RecyclerView on the root and build a fresh ArrayList of rows.
 * Then, only when a Context is available, it wraps the list in a ServicePricesAdapter, attaches a
 * vertical LinearLayoutManager and the adapter, and registers a click handler. The sections share
 * no state apart from the reused local adapter and layoutManager variables, and none reads data
 * from anywhere else.
 */
package com.lanrelio.officedepot.Modules.ServiCenter.Views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Modules.ServiCenter.Presenter.ServicePricesAdapter
import com.lanrelio.officedepot.Network.Models.Servicenter.ServiceDTO
import com.lanrelio.officedepot.R

/**
 * Meant to be created through newInstance and placed by the hosting activity; it has no fields, so
 * all its state lives in the views built during onCreateView.
 */
class ListOfPricesFragment : BaseFragment() {
    companion object {
        /**
         * Takes no arguments and sets no Bundle, so every instance shows the same fixed tables.
         */
        fun newInstance():ListOfPricesFragment {
            return ListOfPricesFragment()
        }
    }

    /**
     * Passing false to inflate leaves attaching to the fragment manager, which adds the returned
     * root to container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_list_prices, container, false)
        // The tables are filled before the root is returned, so the lists are already populated
        // when the view first appears; views are found through root because getView is still null
        // at this point.
        prepareTableView(root)
        return root
    }

    /**
     * Inside root.let, it is the root view, but inside each nested context?.let it is shadowed by
     * the Context; the findViewById calls sit outside the nested blocks, so they still resolve
     * against the root.
     */
    fun  prepareTableView(root: View){
        //Specification list prices
        root.let {
            // Declared once without initial values and reassigned in every section; the compiler
            // accepts each read because it follows an assignment inside the same context block.
            var adapter: ServicePricesAdapter
            var layoutManager: LinearLayoutManager
            // Each of the eleven ids looked up in this method must exist in fragment_list_prices:
            // a missing id returns null, and the layoutManager assignment below then throws a
            // NullPointerException.
            val listOfPriceRecycler = it.findViewById<RecyclerView>(R.id.list_of_prices_rv)
            // Rows are passed as a label followed by alternating size and price strings, three
            // pairs here; e.g. row one is "Página de 1-99" with Carta at $0.99, Doble carta at
            // $1.40 and Oficio at $1.00. Prices are plain strings, so nothing is computed or
            // compared, and the bands are ordered by hand from the smallest page count to the
            // largest.
            var listOfServices = ArrayList<ServiceDTO>()
            var service = ServiceDTO("Página de 1-99", "Carta", "$0.99", "Doble carta", "$1.40", "Oficio", "$1.00")
            listOfServices.add(service)
            service = ServiceDTO("Página de 100-499", "Carta", "$0.90", "Doble carta", "$1.30", "Oficio", "$0.90")
            listOfServices.add(service)
            service = ServiceDTO("Página de 500-999", "Carta", "$0.80", "Doble carta", "$1.20", "Oficio", "$0.80")
            listOfServices.add(service)
            service = ServiceDTO("Página de 1000-4999", "Carta", "$0.70", "Doble carta", "$1.00", "Oficio", "$0.70")
            listOfServices.add(service)
            service = ServiceDTO("Página de +5000", "Carta", "$0.50", "Doble carta", "$0.90", "Oficio", "$0.60")
            listOfServices.add(service)

            // Without a Context this block is skipped: the RecyclerView gets no adapter or layout
            // manager and the rows built above are dropped, while later sections still run because
            // none depends on another.
            context?.let {
                adapter = ServicePricesAdapter(it, listOfServices)
                // VERTICAL with reverseLayout false lays rows out top to bottom in adapter
                // position order.
                layoutManager = LinearLayoutManager(it, LinearLayout.VERTICAL, false)

                listOfPriceRecycler.layoutManager = layoutManager
                listOfPriceRecycler.adapter = adapter

                adapter.onClickService {
                }
            }
            //Color list prices
            val listOfPriceColor = it.findViewById<RecyclerView>(R.id.list_of_prices_color)
            // A new ArrayList is created instead of clearing the old one, so the list handed to
            // the earlier adapter is not changed here.
            listOfServices = ArrayList<ServiceDTO>()
            service = ServiceDTO("Página de 1-49", "Carta", "$12.50", "Doble carta", "$16.50", "Oficio", "$13.90")
            listOfServices.add(service)
            service = ServiceDTO("Página de 50-99", "Carta", "$12.00", "Doble carta", "$15.00", "Oficio", "$12.90")
            listOfServices.add(service)
            service = ServiceDTO("Página de 100-499", "Carta", "$11.50", "Doble carta", "$14.90", "Oficio", "$12.80")
            listOfServices.add(service)
            service = ServiceDTO("Página de 500-999", "Carta", "$11.00", "Doble carta", "$13.50", "Oficio", "$11.50")
            listOfServices.add(service)
            service = ServiceDTO("Página de 1000-4999", "Carta", "$9.50", "Doble carta", "$12.50", "Oficio", "$9.90")
            listOfServices.add(service)
            service = ServiceDTO("Página de +5000", "Carta", "$8.90", "Doble carta", "$11.50", "Oficio", "$9.50")
            listOfServices.add(service)
            context?.let {
                // adapter and layoutManager now point to new instances; the previous ones stay
                // attached to their own RecyclerView.
                adapter = ServicePricesAdapter(it, listOfServices)
                layoutManager = LinearLayoutManager(it, LinearLayout.VERTICAL, false)

                listOfPriceColor.layoutManager = layoutManager
                listOfPriceColor.adapter = adapter

                adapter.onClickService {
                }
            }
            //Opalina list prices
            val listOfOpalinaRecycler = it.findViewById<RecyclerView>(R.id.list_of_prices_opalina_rv)
            listOfServices = ArrayList<ServiceDTO>()
            // Opalina rows use the five-argument form: a label plus two size/price pairs, with no
            // Oficio column.
            service = ServiceDTO("De 1-50", "Carta", "$4.90", "Doble carta", "$7.90")
            listOfServices.add(service)
            service = ServiceDTO("De 51-100", "Carta", "$4.50", "Doble carta", "$7.50")
            listOfServices.add(service)
            service = ServiceDTO("+ 101 páginas", "Carta", "$3.90", "Doble carta", "$6.90")
            listOfServices.add(service)
            context?.let {
                adapter = ServicePricesAdapter(it, listOfServices)
                layoutManager = LinearLayoutManager(it, LinearLayout.VERTICAL, false)

                listOfOpalinaRecycler.layoutManager = layoutManager
                listOfOpalinaRecycler.adapter = adapter

                adapter.onClickService {
                }
            }
            //Opalina color list prices
            val listOfOpalina = it.findViewById<RecyclerView>(R.id.list_of_prices_opalina_color)
            listOfServices = ArrayList<ServiceDTO>()
            // Same page-count bands as the opalina table above, with a higher price for each size.
            service = ServiceDTO("De 1-50", "Carta", "$16.00", "Doble carta", "$20.00")
            listOfServices.add(service)
            service = ServiceDTO("De 51-100", "Carta", "$15.50", "Doble carta", "$19.50")
            listOfServices.add(service)
            service = ServiceDTO("+ 101 páginas", "Carta", "$15.00", "Doble carta", "$19.00")
            listOfServices.add(service)
            context?.let {
                adapter = ServicePricesAdapter(it, listOfServices)
                layoutManager = LinearLayoutManager(it, LinearLayout.VERTICAL, false)

                listOfOpalina.layoutManager = layoutManager
                listOfOpalina.adapter = adapter

                adapter.onClickService { }
            }
            //Couche list prices
            val listOfCouche = it.findViewById<RecyclerView>(R.id.list_of_prices_couche_color)
            listOfServices = ArrayList<ServiceDTO>()
            service = ServiceDTO("De 1-50", "Carta", "$16.00", "Doble carta", "$20.50")
            listOfServices.add(service)
            service = ServiceDTO("De 51-100", "Carta", "$15.50", "Doble carta", "$20.00")
            listOfServices.add(service)
            service = ServiceDTO("+ 101 páginas", "Carta", "$15.00", "Doble carta", "$19.50")
            listOfServices.add(service)
            context?.let {
                adapter = ServicePricesAdapter(it, listOfServices)
                layoutManager = LinearLayoutManager(it, LinearLayout.VERTICAL, false)

                listOfCouche.layoutManager = layoutManager
                listOfCouche.adapter = adapter

                adapter.onClickService { }
            }
            //Cougar color list prices
            val listOfCougar = it.findViewById<RecyclerView>(R.id.list_of_prices_cougar_color)
            listOfServices = ArrayList<ServiceDTO>()
            service = ServiceDTO("De 1-50", "Carta", "$14.00", "Doble carta", "$21.00")
            listOfServices.add(service)
            service = ServiceDTO("De 51-100", "Carta", "$13.50", "Doble carta", "$20.00")
            listOfServices.add(service)
            service = ServiceDTO("+ 101 páginas", "Carta", "$13.00", "Doble carta", "$19.00")
            listOfServices.add(service)
            context?.let {
                adapter = ServicePricesAdapter(it, listOfServices)
                layoutManager = LinearLayoutManager(it, LinearLayout.VERTICAL, false)

                listOfCougar.layoutManager = layoutManager
                listOfCougar.adapter = adapter

                adapter.onClickService { }
            }
            //PEB list prices
            val listOfPeb = it.findViewById<RecyclerView>(R.id.list_of_prices_peb_color)
            listOfServices = ArrayList<ServiceDTO>()
            // PEB rows match the PEM rows below value for value; the two tables are still built
            // and bound separately.
            service = ServiceDTO("De 1-50", "Carta", "$17.00", "Doble carta", "$21.00")
            listOfServices.add(service)
            service = ServiceDTO("De 51-100", "Carta", "$16.50", "Doble carta", "$20.00")
            listOfServices.add(service)
            service = ServiceDTO("+ 101 páginas", "Carta", "$16.00", "Doble carta", "$19.00")
            listOfServices.add(service)
            context?.let {
                adapter = ServicePricesAdapter(it, listOfServices)
                layoutManager = LinearLayoutManager(it, LinearLayout.VERTICAL, false)

                listOfPeb.layoutManager = layoutManager
                listOfPeb.adapter = adapter

                adapter.onClickService { }
            }
            //PEM List color prices
            val listOfPem = it.findViewById<RecyclerView>(R.id.list_of_prices_pem_color)
            listOfServices = ArrayList<ServiceDTO>()
            service = ServiceDTO("De 1-50", "Carta", "$17.00", "Doble carta", "$21.00")
            listOfServices.add(service)
            service = ServiceDTO("De 51-100", "Carta", "$16.50", "Doble carta", "$20.00")
            listOfServices.add(service)
            service = ServiceDTO("+ 101 páginas", "Carta", "$16.00", "Doble carta", "$19.00")
            listOfServices.add(service)
            context?.let {
                adapter = ServicePricesAdapter(it, listOfServices)
                layoutManager = LinearLayoutManager(it, LinearLayout.VERTICAL, false)

                listOfPem.layoutManager = layoutManager
                listOfPem.adapter = adapter

                adapter.onClickService { }
            }
            //Cartulina's list prices
            val listOfCartulina = it.findViewById<RecyclerView>(R.id.list_of_prices_cartulina_color)
            listOfServices = ArrayList<ServiceDTO>()
            // Cartulina rows fill only one size/price pair; the second pair is passed as empty
            // strings, and how those show is left to ServicePricesAdapter.
            service = ServiceDTO("Beargrass de 265 grs", "Carta", "$14.00", "", "")
            listOfServices.add(service)
            service = ServiceDTO("Autumn 265 grs", "Carta", "$14.00", "", "")
            listOfServices.add(service)
            service = ServiceDTO("Pure silver de 285 grs", "Carta", "$16.00", "", "")
            listOfServices.add(service)
            service = ServiceDTO("Pure gold de 285 grs", "Carta", "$16.00", "", "")
            listOfServices.add(service)
            context?.let {
                adapter = ServicePricesAdapter(it, listOfServices)
                layoutManager = LinearLayoutManager(it, LinearLayout.VERTICAL, false)

                listOfCartulina.layoutManager = layoutManager
                listOfCartulina.adapter = adapter

                adapter.onClickService { }
            }
            //Minos list price
            val listOfMinos = it.findViewById<RecyclerView>(R.id.list_of_prices_minos_color)
            listOfServices = ArrayList<ServiceDTO>()
            // A single-row table; the same setup steps apply whatever the row count.
            service = ServiceDTO("Minos metálico gold", "Carta", "$99.00", "", "")
            listOfServices.add(service)
            context?.let {
                adapter = ServicePricesAdapter(it, listOfServices)
                layoutManager = LinearLayoutManager(it, LinearLayout.VERTICAL, false)

                listOfMinos.layoutManager = layoutManager
                listOfMinos.adapter = adapter

                adapter.onClickService { }
            }
            //Fuji color list prices
            val listOfFuji = it.findViewById<RecyclerView>(R.id.list_of_prices_fuji_color)
            listOfServices = ArrayList<ServiceDTO>()
            // Here the pairs are photo sizes instead of paper sizes; e.g. 4 x 6 is listed at $4.50
            // in the 1-99 row and at $2.50 in the row for 100 and more.
            service = ServiceDTO("De 1 a 99 fotografías", "4 x 6", "$4.50", "6 x 8", "$8.00", "8 x 10", "$16.00")
            listOfServices.add(service)
            service = ServiceDTO("De 100 en adelante", "4 x 6", "$2.50", "6 x 8", "$5.00", "8 x 10", "$14.00")
            listOfServices.add(service)
            context?.let {
                adapter = ServicePricesAdapter(it, listOfServices)
                layoutManager = LinearLayoutManager(it, LinearLayout.VERTICAL, false)

                listOfFuji.layoutManager = layoutManager
                listOfFuji.adapter = adapter

                adapter.onClickService { }
            }
        }
    }
}
