/*
 * Serves short text entries from a SQLite database that ships as an app asset, and keeps a user's
 * favorites in a second table, myFavorite, in the same file. The constructor opens the database
 * through SQLiteAssetHelper. Most read methods then share one query builder and one column list:
 * each points the builder at a table, runs a query, copies the cursor rows into a new list of
 * model objects, and closes the cursor. Each of these methods sets the builder's table itself
 * before querying, so none depends on which table the previous call used. addToFavorites,
 * removeFromFavorites and isFavorites work on myFavorite through the db handle directly, and three
 * list methods read that table back.
 */
package com.torrarel.pick_up_Lines.Database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;
import com.torrarel.pick_up_Lines.Model.SliderModel;
import com.torrarel.pick_up_Lines.Model.StatusModel;

import java.util.ArrayList;
import java.util.List;

public class Database extends SQLiteAssetHelper {
    /**
     * SQLiteAssetHelper looks for this name under the assets databases folder and copies it into
     * app storage on first open.
     */
    private static final String DB_NAME="content.db";
    /**
     * Passed both to the helper and to setForcedUpgrade. Raising it makes the helper overwrite the
     * device copy with the asset copy, and that replaces the whole file, including rows added to
     * myFavorite.
     */
    private static final int DB_VER=2;
    /**
     * Source table for every read method except isFavorites and the three that set the table to
     * myFavorite.
     */
    private static final String DB_TABLE_NAME="myStatus";

    /**
     * Opened, and copied from assets if absent, at the end of the constructor, once the forced
     * upgrade is set. getReadableDatabase normally returns the same writable handle as
     * getWritableDatabase, and the favorites writes below go through this handle.
     */
    SQLiteDatabase db;
    /**
     * Shared by nearly every query method. Because setTables changes its state, each method calls
     * setTables again before querying.
     */
    SQLiteQueryBuilder qb=new SQLiteQueryBuilder();
    /**
     * Projection used by every builder query, on both myStatus and myFavorite, so both tables must
     * have these three columns.
     */
    String[] sqlSelect={"Id","Status","StatusType"} ;

    public Database(Context context){
        super(context,DB_NAME,null,DB_VER);
        // Must run before the first open on the next line, because the helper decides at open time
        // whether to overwrite the existing copy with the asset.
        setForcedUpgrade(DB_VER);
        db=getReadableDatabase();
    }


    /**
     * Returns every row of myStatus as models with id, text and type. There is no ORDER BY, so the
     * order is whatever SQLite yields.
     */
    public List<StatusModel> getPickups(){

        qb.setTables(DB_TABLE_NAME);
        Cursor cursor=qb.query(db,sqlSelect,null,null,null,null,  null);

        List<StatusModel> result=new ArrayList<>();
        // moveToFirst is false on an empty result, so the loop is skipped and an empty list is
        // returned instead of reading from an empty cursor.
        if (cursor.moveToFirst()){
            do {
                StatusModel pickups=new StatusModel();
                // getColumnIndex resolves the name against the projection in sqlSelect, so a name
                // added here must also be added there.
                pickups.setId(cursor.getInt(cursor.getColumnIndex("Id")));
                pickups.setStatus(cursor.getString(cursor.getColumnIndex("Status")));
                pickups.setStatusType(cursor.getString(cursor.getColumnIndex("StatusType")));
                result.add(pickups);

            }while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }


    /**
     * Filters on exact equality of StatusType. The value is bound through the ? placeholder, so it
     * is never parsed as SQL. For example, "Funny" matches only rows whose type equals "Funny".
     */
    public List<SliderModel> getSliderPickups(String StatusType  ){
        qb.setTables(DB_TABLE_NAME);
        Cursor cursor=qb.query(db,sqlSelect,"StatusType = ?", new String[]{StatusType},null,null,null);

        List<SliderModel> result=new ArrayList<>();
        if (cursor.moveToFirst()){
            do {
                SliderModel sliderModel=new SliderModel();
                sliderModel.setId(cursor.getInt(cursor.getColumnIndex("Id")));
                sliderModel.setStatus(cursor.getString(cursor.getColumnIndex("Status")));
                sliderModel.setStatusType(cursor.getString(cursor.getColumnIndex("StatusType")));

                result.add(sliderModel);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }

//    Search


    public List<SliderModel> getSliderPickupsforSearch(String searchText) {
        // Substring search on the Status text.
        qb.setTables(DB_TABLE_NAME);
        // The argument is wrapped in percent signs, so "love" becomes "%love%" and matches any
        // Status containing it. SQLite LIKE ignores case for ASCII letters. A % or _ typed by the
        // user acts as a wildcard, and an empty search gives "%%", which matches every non-null
        // Status.
        Cursor cursor = qb.query(db, sqlSelect, "Status LIKE ?", new String[]{"%"+ searchText +"%"}, null, null, null);

        List<SliderModel> result = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                SliderModel sliderModel = new SliderModel();
                sliderModel.setId(cursor.getInt(cursor.getColumnIndex("Id")));
                sliderModel.setStatus(cursor.getString(cursor.getColumnIndex("Status")));
                sliderModel.setStatusType(cursor.getString(cursor.getColumnIndex("StatusType")));

                result.add(sliderModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }


//    Random Search


    public List<SliderModel> getRandomlyStatusSearch(  ){
        // Same rows as getPickups, but returned as SliderModel in random order.
        qb.setTables(DB_TABLE_NAME);
        // RANDOM() as the orderBy argument gives a new shuffle on every call, so two calls return
        // the same rows in different orders.
        Cursor cursor=qb.query(db,sqlSelect,null,null,null,null, "RANDOM()");

        List<SliderModel> result=new ArrayList<>();
        if (cursor.moveToFirst()){
            do {
                SliderModel sliderModel=new SliderModel();
                sliderModel.setId(cursor.getInt(cursor.getColumnIndex("Id")));
                sliderModel.setStatus(cursor.getString(cursor.getColumnIndex("Status")));
                sliderModel.setStatusType(cursor.getString(cursor.getColumnIndex("StatusType")));

                result.add(sliderModel);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }


    /**
     * Same type filter as getSliderPickups, with the matching rows shuffled on each call.
     */
    public List<SliderModel> getRandomlyStatus(String StatusType  ){
        qb.setTables(DB_TABLE_NAME);
        Cursor cursor=qb.query(db,sqlSelect,"StatusType = ?", new String[]{StatusType},null,null, "RANDOM()");

        List<SliderModel> result=new ArrayList<>();
        if (cursor.moveToFirst()){
            do {
                SliderModel sliderModel=new SliderModel();
                sliderModel.setId(cursor.getInt(cursor.getColumnIndex("Id")));
                sliderModel.setStatus(cursor.getString(cursor.getColumnIndex("Status")));
                sliderModel.setStatusType(cursor.getString(cursor.getColumnIndex("StatusType")));

                result.add(sliderModel);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }


    //    All status

    public List<String> getMyStatus(){

        // Returns only the Status text of every row, without ids or types.
        qb.setTables(DB_TABLE_NAME);
        Cursor cursor=qb.query(db,sqlSelect,null,null,null,null,  null);

        List<String> result=new ArrayList<>();
        if (cursor.moveToFirst()){
            do {
                result.add(cursor.getString(cursor.getColumnIndex("Status")));

            }while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }






    /**
     * Same substring match as getSliderPickupsforSearch, but it builds StatusModel objects.
     */
    public List<StatusModel> getStatusByStatus(String searchText){

        qb.setTables(DB_TABLE_NAME);
        Cursor cursor=qb.query(db,sqlSelect,"Status LIKE ?", new String[]{"%"+ searchText +"%"},null,null,null);

        List<StatusModel> result=new ArrayList<>();
        if (cursor.moveToFirst()){
            do {
                StatusModel myStatus=new StatusModel();
                // setId is never called here, so callers cannot rely on the id of these results.
                myStatus.setStatus(cursor.getString(cursor.getColumnIndex("Status")));
                myStatus.setStatusType(cursor.getString(cursor.getColumnIndex("StatusType")));
                result.add(myStatus);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }


    /**
     * The category methods from here down differ only in the fixed StatusType they bind and the
     * variable name. Each copies text and type but never the id.
     */
    public List<StatusModel> getMyChat(){
        qb.setTables(DB_TABLE_NAME);

        // Matches "Chat" exactly. Rows typed "Chatting" are returned by getMyChating instead.
        Cursor cursor=qb.query(db,sqlSelect,"StatusType = ?", new String[]{"Chat"},null,null,null);

        List<StatusModel> result=new ArrayList<>();
        if (cursor.moveToFirst()){
            do {
                StatusModel chat=new StatusModel();
                chat.setStatus(cursor.getString(cursor.getColumnIndex("Status")));
                chat.setStatusType(cursor.getString(cursor.getColumnIndex("StatusType")));
                result.add(chat);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }

    public List<StatusModel> getMyFunny(){
        qb.setTables(DB_TABLE_NAME);

        Cursor cursor=qb.query(db,sqlSelect,"StatusType = ?", new String[]{"Funny"},null,null,null);

        List<StatusModel> result=new ArrayList<>();
        if (cursor.moveToFirst()){
            do {
                StatusModel Funny=new StatusModel();
                Funny.setStatus(cursor.getString(cursor.getColumnIndex("Status")));
                Funny.setStatusType(cursor.getString(cursor.getColumnIndex("StatusType")));
                result.add(Funny);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }


    public List<StatusModel> getMyJokes(){
        qb.setTables(DB_TABLE_NAME);

        Cursor cursor=qb.query(db,sqlSelect,"StatusType = ?", new String[]{"Jokes"},null,null,null);

        List<StatusModel> result=new ArrayList<>();
        if (cursor.moveToFirst()){
            do {
                StatusModel Jokes=new StatusModel();
                Jokes.setStatus(cursor.getString(cursor.getColumnIndex("Status")));
                Jokes.setStatusType(cursor.getString(cursor.getColumnIndex("StatusType")));
                result.add(Jokes);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }


    public List<StatusModel> getMyLatest(){
        qb.setTables(DB_TABLE_NAME);

        Cursor cursor=qb.query(db,sqlSelect,"StatusType = ?", new String[]{"Latest"},null,null,null);

        List<StatusModel> result=new ArrayList<>();
        if (cursor.moveToFirst()){
            do {
                StatusModel Latest=new StatusModel();
                Latest.setStatus(cursor.getString(cursor.getColumnIndex("Status")));
                Latest.setStatusType(cursor.getString(cursor.getColumnIndex("StatusType")));
                result.add(Latest);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }


    public List<StatusModel> getMyMotivation(){
        qb.setTables(DB_TABLE_NAME);

        Cursor cursor=qb.query(db,sqlSelect,"StatusType = ?", new String[]{"Motivation"},null,null,null);

        List<StatusModel> result=new ArrayList<>();
        if (cursor.moveToFirst()){
            do {
                StatusModel Motivation=new StatusModel();
                Motivation.setStatus(cursor.getString(cursor.getColumnIndex("Status")));
                Motivation.setStatusType(cursor.getString(cursor.getColumnIndex("StatusType")));
                result.add(Motivation);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }


    public List<StatusModel> getMyRomantic(){
        qb.setTables(DB_TABLE_NAME);

        Cursor cursor=qb.query(db,sqlSelect,"StatusType = ?", new String[]{"Romantic"},null,null,null);

        List<StatusModel> result=new ArrayList<>();
        if (cursor.moveToFirst()){
            do {
                StatusModel Romantic=new StatusModel();
                Romantic.setStatus(cursor.getString(cursor.getColumnIndex("Status")));
                Romantic.setStatusType(cursor.getString(cursor.getColumnIndex("StatusType")));
                result.add(Romantic);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }


    public List<StatusModel> getMyShayari(){
        qb.setTables(DB_TABLE_NAME);

        Cursor cursor=qb.query(db,sqlSelect,"StatusType = ?", new String[]{"Shayari"},null,null,null);

        List<StatusModel> result=new ArrayList<>();
        if (cursor.moveToFirst()){
            do {
                StatusModel Shayari=new StatusModel();
                Shayari.setStatus(cursor.getString(cursor.getColumnIndex("Status")));
                Shayari.setStatusType(cursor.getString(cursor.getColumnIndex("StatusType")));
                result.add(Shayari);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }


    public List<StatusModel> getMyWhatsapp(){
        qb.setTables(DB_TABLE_NAME);

        // Equality is exact, so this binds "WhatsApp" with its capital A, and rows stored under
        // another spelling would not match.
        Cursor cursor=qb.query(db,sqlSelect,"StatusType = ?", new String[]{"WhatsApp"},null,null,null);

        List<StatusModel> result=new ArrayList<>();
        if (cursor.moveToFirst()){
            do {
                StatusModel whatsapp=new StatusModel();
                whatsapp.setStatus(cursor.getString(cursor.getColumnIndex("Status")));
                whatsapp.setStatusType(cursor.getString(cursor.getColumnIndex("StatusType")));
                result.add(whatsapp);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }


    public List<StatusModel> getMyChating(){
        qb.setTables(DB_TABLE_NAME);

        // Matches "Chatting" only. It is kept apart from "Chat" in getMyChat.
        Cursor cursor=qb.query(db,sqlSelect,"StatusType = ?", new String[]{"Chatting"},null,null,null);

        List<StatusModel> result=new ArrayList<>();
        if (cursor.moveToFirst()){
            do {
                StatusModel Chatting=new StatusModel();
                Chatting.setStatus(cursor.getString(cursor.getColumnIndex("Status")));
                Chatting.setStatusType(cursor.getString(cursor.getColumnIndex("StatusType")));
                result.add(Chatting);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }


    public List<StatusModel> getMyGoodNight(){
        qb.setTables(DB_TABLE_NAME);

        // The value contains a space; binding it as a parameter means no quoting is needed in the
        // SQL.
        Cursor cursor=qb.query(db,sqlSelect,"StatusType = ?", new String[]{"Good Night"},null,null,null);

        List<StatusModel> result=new ArrayList<>();
        if (cursor.moveToFirst()){
            do {
                StatusModel goodNight=new StatusModel();
                goodNight.setStatus(cursor.getString(cursor.getColumnIndex("Status")));
                goodNight.setStatusType(cursor.getString(cursor.getColumnIndex("StatusType")));
                result.add(goodNight);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }
    public List<StatusModel> getMyGoodMorning(){
        qb.setTables(DB_TABLE_NAME);

        Cursor cursor=qb.query(db,sqlSelect,"StatusType = ?", new String[]{"Good Morning"},null,null,null);

        List<StatusModel> result=new ArrayList<>();
        if (cursor.moveToFirst()){
            do {
                StatusModel goodMorning=new StatusModel();
                goodMorning.setStatus(cursor.getString(cursor.getColumnIndex("Status")));
                goodMorning.setStatusType(cursor.getString(cursor.getColumnIndex("StatusType")));
                result.add(goodMorning);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }






    //    Favorite Status


    public void addToFavorites(int id, String status, String statusType) {
        // All three values are bound through placeholders, with the id first turned into its
        // decimal string. Whether adding the same id twice fails or adds a second row depends on
        // the constraints on myFavorite in the asset database.
        db.execSQL("INSERT INTO myFavorite (Id, Status,StatusType) VALUES(?,?,?)", new Object[]{String.valueOf(id), status, statusType});
    }

    public void removeFromFavorites(int id) {
        // String.format turns the int into its decimal digits, so id 42 yields DELETE FROM
        // myFavorite WHERE Id='42'. This removes every row with that id. Because the parameter is
        // an int, only digits and a possible minus sign reach the SQL text.
        String query = String.format("DELETE FROM myFavorite WHERE Id='%s';", id);
        db.execSQL(query);
    }

    /**
     * Reports whether at least one myFavorite row has this id. It uses rawQuery on db, not the
     * shared builder.
     */
    public boolean isFavorites(int id) {
        String query = String.format("SELECT * FROM myFavorite WHERE Id='%s';", id);
        Cursor cursor = db.rawQuery(query, null);
        // getCount runs the query to count its rows. The cursor is closed on both return paths.
        if (cursor.getCount() <= 0) {
            cursor.close();
            return false;
        }
        cursor.close();
        return true;
    }

    /**
     * Lists favorites as StatusModel with text and type only. As in the category methods, the id
     * is not copied.
     */
    public List<StatusModel> getFavoritesList(){
        // Switches the shared builder to myFavorite. Methods that read myStatus set the table back
        // themselves.
        qb.setTables("myFavorite");
        Cursor cursor=qb.query(db,sqlSelect,null,null,null,null,  null);

        List<StatusModel> result=new ArrayList<>();
        if (cursor.moveToFirst()){
            do {
                StatusModel pickups=new StatusModel();
                pickups.setStatus(cursor.getString(cursor.getColumnIndex("Status")));
                pickups.setStatusType(cursor.getString(cursor.getColumnIndex("StatusType")));
                result.add(pickups);

            }while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }


    /**
     * Returns favorites with their ids, in unspecified order, as SliderModel objects.
     */
    public List<SliderModel> getSliderPickupsforFav(){
        qb.setTables("myFavorite");


        Cursor cursor=qb.query(db,sqlSelect,null,null,null,null,  null);

        List<SliderModel> result=new ArrayList<>();
        if (cursor.moveToFirst()){
            do {
                SliderModel sliderModel=new SliderModel();
                sliderModel.setId(cursor.getInt(cursor.getColumnIndex("Id")));
                sliderModel.setStatus(cursor.getString(cursor.getColumnIndex("Status")));
                sliderModel.setStatusType(cursor.getString(cursor.getColumnIndex("StatusType")));
                result.add(sliderModel);

            }while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }


    /**
     * Returns favorites as SliderModel with ids, shuffled by RANDOM() on each call. An empty
     * myFavorite gives an empty list.
     */
    public List<SliderModel> getRandomlyStatusforFav(){
        qb.setTables("myFavorite");

        Cursor cursor=qb.query(db,sqlSelect,null,null,null,null, "RANDOM()");

        List<SliderModel> result=new ArrayList<>();
        if (cursor.moveToFirst()){
            do {
                SliderModel sliderModel=new SliderModel();
                sliderModel.setId(cursor.getInt(cursor.getColumnIndex("Id")));
                sliderModel.setStatus(cursor.getString(cursor.getColumnIndex("Status")));
                sliderModel.setStatusType(cursor.getString(cursor.getColumnIndex("StatusType")));

                result.add(sliderModel);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }

}
