/*
 * Runs the form screen that registers a tracked object, sending every entry to the server in one
 * request. On create it binds views, starts four async fetches (users, groups, icons, device
 * types) whose callbacks fill the lists behind the suggestion fields and the icon list, and shows
 * or hides fields by the session's user type. Scanner results fill the IMEI and SIM number fields,
 * and a date picker fills the SIM expiry field. Tapping an icon row records its name and previews
 * it. The register button copies every field into string fields and checks the required ones; only
 * then does actionCreate send those fields.
 */
package id.velnorex.velnorex.Manage;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import id.velnorex.velnorex.Adapter.DataUser;
import id.velnorex.velnorex.Adapter.Value;
import id.velnorex.velnorex.Helper.HeroHelper;
import id.velnorex.velnorex.Helper.SessionManager;
import id.velnorex.velnorex.InitRetrofit.APIServices;
import id.velnorex.velnorex.InitRetrofit.InitLibrary;
import id.velnorex.velnorex.R;
import id.velnorex.velnorex.Response.DataDeviceItem;
import id.velnorex.velnorex.Response.DataGroupsItem;
import id.velnorex.velnorex.Response.DataIconsItem;
import id.velnorex.velnorex.Response.ResponseGetListDevice;
import id.velnorex.velnorex.Response.ResponseIcons;
import id.velnorex.velnorex.Response.ResponseRegister;
import id.velnorex.velnorex.Response.ResponseUserGroup;
import id.velnorex.velnorex.Tool.ScannerActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ObjectCreate extends AppCompatActivity {

    String[] fruits = {"AGPS 010", "AGPS 020", "AMT MT-OBD", "AMT MT10", "AMT MT20", "AMT MT50H", "AMT MT60", "AMT MT65", "AMT MT80",
            "AMT MT100S", "AMT MT300S", "AMT MT365", "AMT MT815", "Amwell T20", "Amwell T360-101A", "Amwell T360-101E", "Amwell T360-101P",
            "Amwell T360-103", "Amwell T360-108", "Amwell T360-269", "Amwell T360-269B", "Amwell T360-269JT", "ANBTEK TS10", "ANBTEK TS20",
            "ANBTEK TS30", "ANBTEK TS100W", "APK-COM", "Aplicom A1 MAX", "Aplicom A1 MAX RDL", "Aplicom A1 TRAX", "Aplicom A9 NEX",
            "Aplicom A9 Quick", "Aplicom A9 Trix", "Aplicom A9 IPEX", "Aquila Track", "ATrack AK1", "ATrack AK7", "ATrack AL1",
            "ATrack AL7", "ATrack AP1", "ATrack AS1", "ATrack AS3", "ATrack AT1", "ATrack AT1Pro", "ATrack AT5i", "ATrack AU5i",
            "ATrack AU7", "ATrack AX5", "ATrack AX7", "ATrack AX9", "ATrack AY5i", "AutoFon", "Auto Leaders 800C", "Auto Leaders 900C",
            "Auto Leaders 900E", "BCE FM One", "BCE FM Light", "BCE FM Blue", "BCE FM Tacho", "BITREK series", "Bofan PT80",
            "Bofan PT100", "Bofan PT200", "Bofan PT201", "Bofan PT300X", "Bofan PT500", "Bofan PT502", "Bofan PT600X",
            "BS Technotronics BSTPL-14", "BS Technotronics BSTPL-15", "C2STEK", "Calamp LMU-300", "Calamp LMU-400", "Calamp LMU-700",
            "Calamp LMU-800", "Calamp LMU-900", "Calamp LMU-1100", "Calamp LMU-1200", "Calamp LMU-2000", "Calamp LMU-2100",
            "Calamp LMU-2600", "Calamp LMU-2700", "Calamp LMU-3030", "Calamp LMU-4200", "Calamp LMU-4520", "Calamp LMU-5000",
            "Careu Ueco", "Carrideo micro GPS", "Castel OBD", "Castel SAT-802", "Coban GPS102", "Coban GPS103", "Coban GPS104",
            "Coban GPS105", "Coban GPS106", "Coban GPS107", "Coban GPS301", "Coban GPS302", "Coban GPS303", "Coban GPS304",
            "Coban GPS305", "Coban GPS306", "Concox ET100", "Concox GS503", "Concox GT02", "Concox GT03", "Concox GT03A", "Concox GT03B", "Concox GT06", "Concox GT06N",
            "Concox GT07", "Concox GT100", "Concox GT300", "Concox GT710", "Concox GT800", "Concox Qbit", "Concox TR02", "Concox WeTrack 2",
            "Concox X1", "China Radio CRT806", "China Radio CRT809", "China Radio CRT19N", "Cybergraphy G200S", "Cybergraphy G200X",
            "DCT Syrus", "Detero series", "Digital Systems DSF10", "Digital Systems DSF20", "Digital Systems DSF21", "Digital Systems DSF22",
            "Digital Systems DSF30", "Disha", "EELINK GOT08", "EELINK GOT10", "EELINK GPT06", "EELINK K6", "EELINK K9+", "EELINK K20",
            "EELINK TK115", "EELINK TK116", "EELINK TK119", "Falcom STEPPIII", "Fifotrack A100", "Fifotrack A200", "Fifotrack A300",
            "Fifotrack Q1", "Flextrack Lommy", "GalileoSky Galileo", "Gator M508", "Gator M518", "Gator M528", "Gator M588N", "Gator M588S",
            "Geneko Fox Easy", "Geneko Fox Lite", "Geneko Fox Advanced", "GlobalSat GTR128", "GlobalSat GTR129", "GlobalSat TR102",
            "GlobalSat TR151", "GlobalSat TR203", "GlobalSat TR206", "GlobalSat TR600", "Gosafe G2P", "Gosafe G1S", "Gosafe G3A", "Gosafe G3S",
            "Gosafe G6S", "Gosafe G626I", "Gosafe G71", "Gosafe G717", "Gosafe G737", "Gosafe G777", "Gosafe G787", "Gosafe G797", "GoTop",
            "Haicom HI-602X", "Haicom HI-602X", "Haicom HI-603X", "Haicom HI-604X", "Haicom HI-605X", "Inteliot IT100", "Inteliot IT200",
            "IntelliTrac X1", "Internex IGT100", "iStartek VT202", "iStartek VT206", "iStartek VT600", "i-Trac A1", "i-Trac GTLT3",
            "i-Trac MT-1", "i-Trac MT-1C", "i-Trac MT-1X", "Jointech GP4000", "Jointech GP5000", "Jointech GP6000", "Jointech GP6000F",
            "Jointech JT600", "Jointech JT701", "jTrack CT101", "Keson KS668", "KHD KC200", "KHD KG100", "KHD KG200", "KHD KG300",
            "KH-M100A", "Maestro MicroTracker", "Mastrack MT-OBD", "Maxepor MW-B4", "Maxepor MW-B7", "Maxepor MW-C10", "Maxepor MW-G01",
            "Maxepor MW-T1", "Megastek GMT-368", "Megastek GMT-368SQ", "Megastek GPT-69", "Megastek GT-89", "Megastek GT-99", "Megastek GVT-369",
            "Megastek GVT-390", "Megastek GVT-500", "Megastek GVT-510", "Megastek GVT-800", "Megastek MT-100", "Megastek MT-90", "Megastek XT-007",
            "Meiligao GT30i", "Meiligao GT60", "Meiligao VT300", "Meiligao VT310", "Meiligao VT400", "Meitrack MVT100", "Meitrack MVT340",
            "Meitrack MVT380", "Meitrack MVT600", "Meitrack MVT800", "Meitrack MT88", "Meitrack MT90", "Meitrack MT80i", "Meitrack P99G",
            "Meitrack T1", "Meitrack T322", "Meitrack T333", "Meitrack T355", "Meitrack T622", "Meitrack TC68", "Meitrack TC68S", "Mictrack MC300",
            "Mictrack MP10", "Mictrack MP80", "Mictrack MP90", "Mictrack MT500", "Mictrack MT510", "Mictrack MT550", "Mictrack MT600'},     ",
            "MiniFinder Atto", "MiniFinder Pico", "Minova miTrack-II Basic", "Minova miTrack-II Plus", "M-Plata M100", "M-Plata T150",
            "Navtelecom Smart", "Noran NR006", "Noran NR008", "Noran NR024", "Noran NR028", "Noran NR100", "Noran NR108", "Oigo Telematics MG series",
            "OKO АВТО-2", "OKO NAVI-8C", "Oner series", "Orion Technology OBDtrac", "Orion Technology Easytrac mini", "Orion Technology Easytrac",
            "Pointer Cellocator CR200", "Pointer Cellocator Cello-F", "Pretrace TC55", "Pretrace TC56", "Pretrace TC80", "Pretrace TC85",
            "Pretrace TC85D", "Queclink GB100", "Queclink GL200", "Queclink GL300", "Queclink GL300W", "Queclink GL500", "Queclink GL505",
            "Queclink GMT100", "Queclink GMT200", "Queclink GS100", "Queclink GT200", "Queclink GT300", "Queclink GT301", "Queclink GT500",
            "Queclink GV200/G", "Queclink GV300", "Queclink GV300W", "Queclink GV500", "Queclink GV55/LITE", "Queclink GV65/LITE", "Queclink GV75",
            "Queclink GV75W", "Queclink TRS", "Raveon RV-M7 GX", "Roadsay RS3000", "Roadsay RS3000S", "Ruptela FM-Eco3", "Ruptela FM-Pro3",
            "Ruptela FM-Pro3-R", "Ruptela FM-Pro4", "Ruptela FM-Plug4", "Ruptela FM-Plug4+", "Ruptela FM-Tco3", "Ruptela FM-Tco4",
            "Ruptela Trailer Tracker", "Sanav CT24", "Sanav CT58", "Sanav GC-101", "Sanav MU-201", "Satellite Solutions SAT-LITE",
            "Satellite Solutions SAT-LITE 2", "Satellite Solutions SAT-PRO", "Satellite Solutions SUPER-LITE", "Silicon Techlabs STL060", "SIWI",
            "Skypatrol TT8750", "SkyTrack JB101", "Suntech ST200", "Suntech ST210", "Suntech ST215", "Suntech ST300", "Suntech ST330",
            "Suntech ST340", "Suntech ST350", "Suntech ST600", "Suntech ST650", "Suntech ST910", "Suntech ST940", "TelcomIP Patrol Scan",
            "Teltonika AT1000", "Teltonika AT1200", "Teltonika FM1000", "Teltonika FM1010", "Teltonika FM1100", "Teltonika FM1110", "Teltonika FM1120", "Teltonika FM1122", "Teltonika FM1125",
            "Teltonika FM1200", "Teltonika FM1202", "Teltonika FM1204", "Teltonika FM2200", "Teltonika FM3200", "Teltonika FM3300", "Teltonika FM3400",
            "Teltonika FM3600", "Teltonika FM3620", "Teltonika FM3622", "Teltonika FM4100", "Teltonika FM4200", "Teltonika FM5300", "Teltonika FM5500",
            "Teltonika FM6320", "Teltonika FMA110", "Teltonika FMA120", "Teltonika FMA202", "Teltonika FMA204", "Teltonika FMB001", "Teltonika FMB010",
            "Teltonika FMB120", "Teltonika FMB122", "Teltonika FMB125", "Teltonika FMB630", "Teltonika FMB900", "Teltonika FMB920", "Teltonika GH1202",
            "Teltonika GH3000", "Teltonika GH4000", "Teltonika RUT955", "Thinkpower TP303", "Thinkpower VP203", "TKSTAR XE103", "TKSTAR XE108",
            "TKSTAR XE120", "TKSTAR XE201", "TKSTAR XE209", "TLT-2H", "Topflytech T8603", "Topflytech T8801", "Topflytech T8802", "Topflytech T8803",
            "Topflytech T8803 Pro", "Topflytech T8806", "Topflytech T8808", "Totem Tech AT03", "Totem Tech AT05", "Totem Tech AT06", "Totem Tech AT07",
            "Totem Tech AT09", "Topin", "TopTen", "Tracer X2", "TrackPro TR20", "TrackPro TR60", "TWIG", "Tracker Technology AVL115",
            "Tracker Technology AVL520", "Tracker Technology GAB2", "Tracker Technology K7", "Tracker Technology MPS320", "Tracker Technology MPS340",
            "Tracker Technology MPS350", "Tytan SAT DS520", "Tytan SAT DS530", "Tytan SAT DS540", "TZone Digital AVL02", "TZone Digital AVL03",
            "TZone Digital AVL05", "TZone Digital AVL08", "Ulbotech T3XX series", "Uniguard series", "Unknown 056", "Unknown 807RF", "Unknown CCTR-800",
            "Unknown CCTR-801", "Unknown CCTR-803", "Unknown CCTR-808S", "Unknown CCTR-810", "Unknown G64", "Unknown GM908", "Unknown GP106M", "Unknown GPST1086",
            "Unknown GT02", "Unknown GT03", "Unknown HW18", "Unknown M60", "Unknown PG88", "Unknown PolGPS1", "Unknown PT3000", "Unknown STL060", "Unknown T18",
            "Unknown T0024", "Unknown TK102", "Unknown TK103", "Unknown TK106", "Unknown TK110", "Unknown TK20G", "Unknown TK206OBD", "Unknown TL206", "Unknown TR10",
            "Unknown VT206", "Unknown WB-1G", "Visiontek 84VTU", "Visiontek 86VTU", "Visiontek 87VTU", "Virus Platinum", "Wialon IPS", "XEXUN TK102/TK102-2",
            "XEXUN TK103/TK103-2", "XEXUN TK107", "XEXUN TK201", "XEXUN TK202", "XEXUN TK203", "XEXUN XT008", "XEXUN XT009", "XEXUN XT013", "Yuwei YW3000",
            "Zenda ZD-VT2", "Mobile (Android)", "Mobile (BlackBerry)", "Mobile (iOS)", "Mobile (Windows Phone)","Othe"};
    /**
     * These fields are filled by ButterKnife.bind in onCreate, and each is null until that call.
     */
    @BindView(R.id.ib_close)
    ImageView ibClose;
    @BindView(R.id.screen_popup)
    FrameLayout screenPopup;
    /**
     * Created in onCreate; onViewClicked and actionCreate read it, so both depend on onCreate
     * having run.
     */
    SessionManager session;
    @BindView(R.id.editTextUsername)
    EditText editTextUsername;
    @BindView(R.id.editTextOdometer)
    EditText editTextOdometer;
    @BindView(R.id.editTextImei)
    EditText editTextImei;
    /**
     * Its suggestions come from devices, which getListDevice fills only after the server answers.
     */
    @BindView(R.id.editTypeGps)
    AutoCompleteTextView editTypeGps;
    @BindView(R.id.scanBarcode)
    Button scanBarcode;
    /**
     * Filled by a request-code-2 scan with the number cut from its first "08".
     */
    @BindView(R.id.editTextNoGSM)
    EditText editTextNoGSM;
    @BindView(R.id.scanBarcodeSim)
    Button scanBarcodeSim;
    /**
     * Its text is set only by updateLabel, as yyyy/MM/dd, from the date picker opened by tapping
     * it.
     */
    @BindView(R.id.editTextPhoneExpired)
    EditText editTextPhoneExpired;
    /**
     * For admin roles it holds comma-separated usernames, sent as one string.
     */
    @BindView(R.id.editUserFor)
    MultiAutoCompleteTextView editUserFor;
    @BindView(R.id.editGroupFor)
    AutoCompleteTextView editGroupFor;
    /**
     * Hidden for every role and checked at the end of onCreate; onViewClicked reads it to decide
     * whether an empty user field is allowed.
     */
    @BindView(R.id.addToMe)
    CheckBox addToMe;
    @BindView(R.id.addToMeText)
    TextView addToMeText;
    @BindView(R.id.editIsSadap)
    CheckBox editIsSadap;
    @BindView(R.id.editTextTeknisi)
    EditText editTextTeknisi;
    @BindView(R.id.editTextInstallasi)
    EditText editTextInstallasi;
    @BindView(R.id.editTextCatatan)
    EditText editTextCatatan;
    @BindView(R.id.buttonRegister)
    Button buttonRegister;
    @BindView(R.id.chooseIcon)
    Button chooseIcon;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerViewIcon;
    /**
     * Shows the chosen icon's preview as its background once the download completes.
     */
    @BindView(R.id.iconObject)
    ImageView iconObject;
    @BindView(R.id.editTextIcon)
    EditText editTextIcon;
    @BindView(R.id.btnAddGroup)
    ImageButton btnAddGroup;
    @BindView(R.id.addToMeLayout)
    LinearLayout addToMeLayout;
    @BindView(R.id.indicatorBBM)
    CheckBox indicatorBBM;
    @BindView(R.id.vIndicatorBBM)
    TextInputLayout vIndicatorBBM;
    @BindView(R.id.indicatorTemp)
    CheckBox indicatorTemp;
    @BindView(R.id.vIndicatorTemp)
    TextInputLayout vIndicatorTemp;
    @BindView(R.id.indicatorRPM)
    CheckBox indicatorRPM;
    @BindView(R.id.vIndicatorRPM)
    TextInputLayout vIndicatorRPM;
    @BindView(R.id.indicatorKM)
    CheckBox indicatorKM;
    @BindView(R.id.vIndicatorKM)
    TextInputLayout vIndicatorKM;
    /**
     * The form values are set by onViewClicked, while isSadap and isEngineOff are set by
     * actionCreate. actionCreate sends them in this shape. type is the session user type read in
     * onCreate. icon has no initializer, so it is sent as null unless an icon row was tapped.
     */
    String type,groupFor,userFor,username,imei,typeGps,noSim,noSimExpired,isToMe,
            odometer,icon,isSadap,teknisi,installasi,catatan,isEngineOff;
    /**
     * Replaced by loadIcons once the server list arrives.
     */
    private AdapterIcon viewAdapterIcon;
    /**
     * Usernames appended by loadUsers; the user suggestion adapter is built on this same list.
     */
    ArrayList users = new ArrayList<>();
    /**
     * Group names appended by loadGroups; the group suggestion adapter is built on this same list.
     */
    ArrayList groups = new ArrayList<>();
    /**
     * Holds the picked expiry date. The picker opens on its fields, so a second opening starts on
     * the last pick.
     */
    Calendar myCalendar = Calendar.getInstance();

    /**
     * Empty until loadIcons assigns the server's list; the first icon adapter is built on this
     * empty list.
     */
    private List<DataIconsItem> dataIcon = new ArrayList<>();
    /**
     * Device type names appended by getListDevice; they back the type field's suggestions.
     */
    ArrayList<String> devices = new ArrayList<String>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_object_create);
        // bind must follow setContentView because it looks views up in the inflated layout; every
        // bound field used below is null before it.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar set on the line above is the action bar here, so the back arrow is shown on
        // it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Hidden from the start; only updateLabel writes its text, so noSimExpired stays empty
        // while it stays hidden.
        editTextPhoneExpired.setVisibility(View.GONE);

        session = new SessionManager(this);
        // These loads return at once and their callbacks run later on the main thread, so users,
        // groups and dataIcon are still empty when the adapters below are built.
        loadUsers();
        loadGroups();
        loadIcons();
        // Read before the role check below, which compares it with three role names.
        type = session.getFinalTypeUser();

        // This first adapter wraps devices while it is still empty; getListDevice sets a new
        // adapter when the names arrive.
        getListDevice();
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.select_dialog_item, devices);

        editTypeGps.setThreshold(1);//will start working from first character
        editTypeGps.setAdapter(adapter);//setting the adapter data into the AutoCompleteTextView
        editTypeGps.setTextColor(Color.BLACK);
        editTypeGps.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int pos,
                                    long id) {
                String item = (String) parent.getItemAtPosition(pos);
                // Only an exact, case-sensitive match on TELTONIKA shows the four indicator
                // layouts. Picking any other suggestion hides them again, so changing type resets
                // them.
                if(item.equals("TELTONIKA")){
                    vIndicatorBBM.setVisibility(View.VISIBLE);
                    vIndicatorTemp.setVisibility(View.VISIBLE);
                    vIndicatorKM.setVisibility(View.VISIBLE);
                    vIndicatorRPM.setVisibility(View.VISIBLE);
                }else {
                    vIndicatorBBM.setVisibility(View.GONE);
                    vIndicatorTemp.setVisibility(View.GONE);
                    vIndicatorKM.setVisibility(View.GONE);
                    vIndicatorRPM.setVisibility(View.GONE);
                }
            }
        });

        // Admin, super_admin and manager get the comma-separated user picker and no group field.
        // Every other type keeps the group field with a new hint and loses the user field.
        if (type.equals("admin") || type.equals("super_admin") || type.equals("manager")) {
            ArrayAdapter<String> adapterUser = new ArrayAdapter<String>(this,
                    android.R.layout.select_dialog_item, users);

            // Same view as editUserFor, looked up again by id.
            MultiAutoCompleteTextView usertextView = findViewById(R.id.editUserFor);
            usertextView.setThreshold(1);//will start working from first character
            usertextView.setAdapter(adapterUser);//setting the adapter data into the AutoCompleteTextView
            // CommaTokenizer lets several usernames be entered, each completion closed with a
            // comma so the next one can follow.
            usertextView.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
            usertextView.setTextColor(Color.BLACK);
            // Unchecked here, but the setChecked(true) after the branch runs later and wins.
            addToMe.setChecked(false);
            addToMe.setVisibility(View.GONE);
            addToMeText.setVisibility(View.GONE);
            TextInputLayout textILGroup = findViewById(R.id.textILGroup);
            textILGroup.setVisibility(View.GONE);
        }else {
            editUserFor.setVisibility(View.GONE);
            addToMe.setVisibility(View.GONE);
            addToMeText.setVisibility(View.GONE);
            TextInputLayout textILGroup = findViewById(R.id.textILGroup);
            textILGroup.setHint("Masukkan ke group (atau nama Anda)");
        }


        // Built on the same groups list that loadGroups appends to once its call returns.
        ArrayAdapter<String> adapterGroup = new ArrayAdapter<String>(this,
                android.R.layout.select_dialog_item, groups);

        editGroupFor.setThreshold(1);//will start working from first character
        editGroupFor.setAdapter(adapterGroup);//setting the adapter data into the AutoCompleteTextView
        editGroupFor.setTextColor(Color.BLACK);


        //Setting Date Expired
        myCalendar.setTimeZone(TimeZone.getTimeZone("GMT+7"));
        // Writes the picked day into myCalendar and refreshes the text. monthOfYear is zero-based
        // like Calendar.MONTH, so it is stored unchanged.
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

        };
        editTextPhoneExpired.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Opens on myCalendar's current year, month and day: today at first, then the last
                // pick.
                new DatePickerDialog(ObjectCreate.this, date, myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        // Runs after the role branch, so addToMe ends checked for every role. onViewClicked then
        // lets an empty user field through to the required-field check.
        addToMe.setChecked(true);

        // This adapter wraps the still-empty dataIcon; loadIcons installs a new one built on the
        // server list.
        viewAdapterIcon = new AdapterIcon(ObjectCreate.this, dataIcon);
        // A LinearLayoutManager with no orientation given lists the icons vertically.
        RecyclerView.LayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerViewIcon.setLayoutManager(recyclerViewLayoutManager);
        recyclerViewIcon.setItemAnimator(new DefaultItemAnimator());
        recyclerViewIcon.setAdapter(viewAdapterIcon);

        scanBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent matriksIntent = new Intent(ObjectCreate.this, ScannerActivity.class);
                // Request code 1 marks an IMEI scan and 2 a SIM scan; onActivityResult routes each
                // result by that code.
                ObjectCreate.this.startActivityForResult(matriksIntent, 1);
            }
        });

        scanBarcodeSim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent matriksIntent = new Intent(ObjectCreate.this, ScannerActivity.class);
                ObjectCreate.this.startActivityForResult(matriksIntent, 2);
            }
        });
    }

    /**
     * Both codes read the same IMEI_CODE extra from the scanner. resultCode -1 is
     * Activity.RESULT_OK, so a cancelled scan leaves the fields as they were. A successful IMEI
     * scan moves focus to the type field, and a SIM scan moves it to the expiry field.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        if (requestCode ==1) {
            if (resultCode == -1) {
                String barcode = intent.getStringExtra("IMEI_CODE");
                editTextImei.setText(barcode);
                editTypeGps.requestFocus();

            }
        }else if (requestCode ==2) {
            if (resultCode == -1) {
                String barcode = intent.getStringExtra("IMEI_CODE");
                // The number is taken from the first "08" on, so a scan of "xx081234" gives
                // "081234" and "0812084" stays whole. A scan without "08" is kept as it is.
                String[] str = barcode.split("08", 2);
                String noHp = str.length > 1 ? "08"+str[1].toString() : barcode;
                editTextNoGSM.setText(noHp);
                editTextPhoneExpired.requestFocus();

            }
        }
    }

    /**
     * Fetches the device type names with the device id and session token, then appends them to
     * devices. devices is never cleared, so a second call would add every name again.
     */
    private void getListDevice() {
        SessionManager sessionManager = new SessionManager(ObjectCreate.this);
        APIServices apiServices = InitLibrary.getInstance(ObjectCreate.this);
        String token = sessionManager.getToken();
        Call<ResponseGetListDevice> call = apiServices.request_get_list_device(HeroHelper.getDeviceId(ObjectCreate.this), token);
        call.enqueue(new Callback<ResponseGetListDevice>() {
            @Override
            public void onResponse(Call<ResponseGetListDevice> call, Response<ResponseGetListDevice> response) {
                // A non-2xx response falls through with no message, and devices stays empty.
                if (response.isSuccessful()) {
                    String result = response.body().getResult();
                    String msg = response.body().getMsg();
                    // result is a string flag compared with "true"; any other value shows the
                    // server's message as a toast.
                    if (result.equals("true")) {
                        List<DataDeviceItem> data = response.body().getDataDevice();
                        for (int i =0; i < data.size();i++){
                            devices.add(data.get(i).getName());
                        }
                        // A fresh adapter: one that filtered while devices was empty keeps its empty copy.
                        editTypeGps.setAdapter(new ArrayAdapter<String>(ObjectCreate.this,
                                android.R.layout.select_dialog_item, devices));

                    } else {
                        Toast.makeText(ObjectCreate.this, msg, Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseGetListDevice> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(ObjectCreate.this, "An error occured", Toast.LENGTH_LONG).show();

            }
        });
    }

    /**
     * One handler for two buttons, told apart by view id. The add-group screen opens on top
     * without clearing the form.
     */
    @OnClick({R.id.btnAddGroup, R.id.buttonRegister})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btnAddGroup) {
            startActivity(new Intent(this, GroupCreate.class));
        } else if (id == R.id.buttonRegister) {
            // Every field is copied into the string fields first, because actionCreate sends those
            // fields and does not read the views.
            username = editTextUsername.getText().toString();
            imei = editTextImei.getText().toString();
            typeGps = editTypeGps.getText().toString();
            noSim = editTextNoGSM.getText().toString();
            noSimExpired = editTextPhoneExpired.getText().toString();
            odometer = editTextOdometer.getText().toString();
            teknisi = editTextTeknisi.getText().toString();
            installasi = editTextInstallasi.getText().toString();
            catatan = editTextCatatan.getText().toString();
            userFor = editUserFor.getText().toString();
            groupFor = editGroupFor.getText().toString();
            if (addToMe.isChecked()) {
                isToMe = "yes";
            } else {
                isToMe = "no";
            }

            // Saved to the session before validation, so even a rejected form updates it.
            session.setUsername(username);

            // With no target user, the object must go to the current user, which requires addToMe
            // to be checked. In both branches username, IMEI, type and SIM number are required.
            // Odometer, expiry, group, technician, installation and notes may be empty.
            if (userFor.isEmpty()) {
                if (!addToMe.isChecked()) {
                    Toast.makeText(ObjectCreate.this, "Harus masuk ke user anda. Harap Check list", Toast.LENGTH_SHORT).show();
                } else {
                    if (username.isEmpty() || imei.isEmpty() || typeGps.isEmpty() || noSim.isEmpty()) {
                        Toast.makeText(ObjectCreate.this, "Data tidak boleh kosong", Toast.LENGTH_LONG).show();
                    } else {
                        actionCreate();
                    }
                }
            } else {
                if (username.isEmpty() || imei.isEmpty() || typeGps.isEmpty() || noSim.isEmpty()) {
                    Toast.makeText(ObjectCreate.this, "Data tidak boleh kosong", Toast.LENGTH_LONG).show();
                } else {
                    actionCreate();
                }
            }
        }
    }

    /**
     * Hides the icon popup only for the close button's id; any other view does nothing.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.ib_close) {
            screenPopup.setVisibility(View.GONE);
        }
    }

    /**
     * Appends the usernames the server returns for this user id. A false result shows the server
     * message, and a failed call shows a generic one.
     */
    private void loadUsers(){
        SessionManager sessionManager = new SessionManager(this);
        String id = sessionManager.getFinalIdUser();
        APIServices apiServices =  InitLibrary.getInstance(this);
        String token = sessionManager.getToken();
        Call<Value> call = apiServices.request_get_list_user_for_object(HeroHelper.getDeviceId(ObjectCreate.this),token,id);
        call.enqueue(new Callback<Value>() {
            @Override
            public void onResponse(Call<Value> call, Response<Value> response) {
                if (response.isSuccessful()){
                    String result = response.body().getResult();
                    String msg = response.body().getMessage();

                    if (result.equals("true")){
                        List<DataUser> data = response.body().getData();
                        for (int i =0; i < data.size(); i++){
                            users.add(data.get(i).getUsername());
                        }

                    }else {
                        Toast.makeText(ObjectCreate.this, msg, Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<Value> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(ObjectCreate.this, "An error occured", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Works like loadUsers but fills groups; a false result or a non-2xx response adds nothing and
     * shows no message.
     */
    private void loadGroups(){
        SessionManager sessionManager = new SessionManager(this);
        String id = sessionManager.getFinalIdUser();
        APIServices apiServices =  InitLibrary.getInstance(this);
        String token = sessionManager.getToken();
        Call<ResponseUserGroup> call = apiServices.request_get_list_group(HeroHelper.getDeviceId(ObjectCreate.this),token,id);
        call.enqueue(new Callback<ResponseUserGroup>() {
            @Override
            public void onResponse(Call<ResponseUserGroup> call, Response<ResponseUserGroup> response) {
                if (response.isSuccessful()){
                    String result = response.body().getResult();
                    String msg = response.body().getMsg();

                    if (result.equals("true")){
                        List<DataGroupsItem> data = response.body().getDataGroups();
                        for (int i =0; i < data.size(); i++){
                            groups.add(data.get(i).getGroupName());
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUserGroup> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(ObjectCreate.this, "An error occured", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Unlike users and groups, the list and its adapter are replaced wholesale rather than
     * appended to, so the rows show the server list even though the first adapter held the empty
     * one.
     */
    private void loadIcons(){
        SessionManager sessionManager = new SessionManager(this);
        String id = sessionManager.getFinalIdUser();
        APIServices apiServices =  InitLibrary.getInstance(this);
        String token = sessionManager.getToken();
        Call<ResponseIcons> call = apiServices.request_get_list_icon(HeroHelper.getDeviceId(ObjectCreate.this),token);
        call.enqueue(new Callback<ResponseIcons>() {
            @Override
            public void onResponse(Call<ResponseIcons> call, Response<ResponseIcons> response) {
                if (response.isSuccessful()){
                    String result = response.body().getResult();
                    String msg = response.body().getMsg();

                    if (result.equals("true")){
                        // The existing adapter keeps its reference to the old list, so a new
                        // adapter is built on this one and set on the view.
                        dataIcon = response.body().getDataIcons();
                        viewAdapterIcon = new AdapterIcon(ObjectCreate.this, dataIcon);
                        recyclerViewIcon.setAdapter(viewAdapterIcon);

                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseIcons> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(ObjectCreate.this, "An error occured", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * An inner class, so its rows can set the activity's icon field and touch iconObject and
     * screenPopup. It keeps the list it was given, so reassigning dataIcon later does not reach an
     * existing adapter.
     */
    public class AdapterIcon extends RecyclerView.Adapter<AdapterIcon.ViewHolder> {
        private Context context;

        private List<DataIconsItem> results;

        public AdapterIcon(Context context, List<DataIconsItem> results) {
            this.context = context;
            this.results = results;

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches each row itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_view_icon, parent, false);

            ViewHolder vhItem = new ViewHolder(v);
            return vhItem;
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            // The icon name is shown as the row text and also used as the image file name in the
            // load below.
            final String iconName = results.get(position).getIconName();
            holder.txtIcon.setText(iconName);
            // Loads in the background; a recycled row drops the load of its previous icon.
            Ion.with(holder.imageIcon).load("http://tracker.example/img/markers/objects/"+iconName);




        }

        @Override
        public int getItemCount() {
            // The count follows the list handed to the constructor; an empty list shows no rows.
            return results.size();
        }

        /**
         * The whole row is the click target, so a tap anywhere in it selects the icon.
         */
        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            @BindView(R.id.txtIcon)
            TextView txtIcon;
            @BindView(R.id.imgIcon)
            ImageView imageIcon;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // Reads the name back from the row text, which onBindViewHolder set for this row's
                // position.
                String icon_name = txtIcon.getText().toString();

                iconObject.setVisibility(View.VISIBLE);
                // actionCreate sends this field as the icon value, and a later tap overwrites it.
                icon = icon_name;
                Ion.with(ObjectCreate.this).load("http://tracker.example/img/markers/objects/"+icon_name).asBitmap().setCallback(new FutureCallback<Bitmap>() {
                    @Override
                    public void onCompleted(Exception e, Bitmap bitmap) {
                        // On error the preview keeps whatever it showed before, while icon already
                        // holds the new name.
                        if (e != null) {
                            e.printStackTrace();
                            return;
                        }
                        // Each side grows by 50 pixels: a 64x48 bitmap becomes 114x98 (width
                        // 64+50, height 48+50). Passing filter false scales without smoothing.
                        int nh = bitmap.getHeight() + 50;
                        int nw = bitmap.getWidth() + 50;
                        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, nw, nh, false);
                        // context is the activity passed to the adapter, used here for its
                        // resources.
                        BitmapDrawable iconImage = new BitmapDrawable(context.getResources(), scaled);
                        iconObject.setBackground(iconImage);
                    }
                });
                // The popup closes without waiting for the preview, which may fail to load. The
                // name is already recorded in icon.
                screenPopup.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Formats myCalendar as a four-digit year, then a two-digit month and day, separated by
     * slashes. MM prints the month 1-based, although Calendar stores it zero-based.
     */
    private void updateLabel() {
        String myFormat = "yyyy/MM/dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);

        editTextPhoneExpired.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * Shows a progress dialog that a tap outside cannot close, sets the two check-box flags, and
     * posts every field in one call. It depends on onViewClicked having filled the string fields
     * first.
     */
    private void actionCreate(){
        final ProgressDialog progressDialog = new ProgressDialog(ObjectCreate.this,
                R.style.AppTheme_Dark_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Registering...");
        progressDialog.show();
        String idUser = session.getFinalIdUser();
        // Sent as the strings "true" or "false", while isToMe uses "yes" or "no".
        if(editIsSadap.isChecked()){
            isSadap = "true";
        }else {
            isSadap = "false";
        }

        // This checkbox has no bound field, so it is looked up by id on every call.
        if (((CheckBox) findViewById(R.id.editIsEngineOff)).isChecked()){
            isEngineOff="true";
        }else {
            isEngineOff="false";
        }
        APIServices apiServices =  InitLibrary.getInstance(ObjectCreate.this);
        String token = session.getToken();
        // The arguments are positional strings. Swapping two of them still compiles but sends the
        // wrong values, so the order must match request_insert_object's parameters.
        Call<ResponseRegister> call = apiServices.request_insert_object(HeroHelper.getDeviceId(ObjectCreate.this),token,idUser,username,imei,typeGps,
                noSim,noSimExpired,odometer,userFor,groupFor,isToMe,icon,isSadap,teknisi,installasi,catatan,isEngineOff);
        call.enqueue(new Callback<ResponseRegister>() {
            @Override
            public void onResponse(Call<ResponseRegister> call, Response<ResponseRegister> response) {
                // The dialog is dismissed before the response is checked, so it closes on every
                // outcome.
                progressDialog.dismiss();
                if (response.isSuccessful()){
                    String result = response.body().getResult();
                    final String msg = response.body().getMsg();

                    // On success it opens ObjectManage and finishes, so going back does not return
                    // to the filled form.
                    if (result.equals("true")){

                        Toast.makeText(ObjectCreate.this, msg, Toast.LENGTH_LONG).show();
                        startActivity(new Intent(ObjectCreate.this, ObjectManage.class));
                        finish();
                    }else {
                        Toast.makeText(ObjectCreate.this, msg, Toast.LENGTH_LONG).show();
                    }
                } else {
                    // A non-2xx response gets only a generic message; the form keeps its entries
                    // so it can be sent again.
                    Toast.makeText(ObjectCreate.this, "An error occured", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseRegister> call, Throwable t) {
                progressDialog.dismiss();
                t.printStackTrace();
                Toast.makeText(ObjectCreate.this, "An error occured", Toast.LENGTH_LONG).show();

            }
        });
    }

    @OnClick(R.id.chooseIcon)
    public void onViewClicked() {
        // Shows the popup that holds the icon list; it hides again on a row tap or the close
        // button.
        screenPopup.setVisibility(View.VISIBLE);
    }


}
